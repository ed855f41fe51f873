/*
 * Predicate that keeps only adapter entries of type SubjectViewModel, so CollectItemMapper can
 * cast them afterwards; null entries fail instanceof and are dropped.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.ui.adapter.v7.ViewHolder.LayoutId;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import rx.functions.Func1;

class CollectItemFilter implements Func1<LayoutId, Boolean> {

    final CollectActivity activity;

    CollectItemFilter(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(LayoutId layoutId) {
        return layoutId instanceof SubjectViewModel;
    }
}
