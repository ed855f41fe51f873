/*
 * Casts an adapter entry to SubjectViewModel with no check, so it should only receive entries that
 * passed CollectItemFilter, since any other type throws ClassCastException.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.ui.adapter.v7.ViewHolder.LayoutId;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import rx.functions.Func1;

class CollectItemMapper implements Func1<LayoutId, SubjectViewModel> {

    final CollectActivity activity;

    CollectItemMapper(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public SubjectViewModel call(LayoutId item) {
        return ((SubjectViewModel) item);
    }
}
