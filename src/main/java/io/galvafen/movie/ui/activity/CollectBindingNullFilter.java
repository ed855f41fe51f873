/*
 * Predicate that drops null view models and those whose binding is still null; the null check on
 * the item comes first, so getBinding is never called on null.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.movie.ui.tag.SubjectViewModel;
import rx.functions.Func1;

class CollectBindingNullFilter implements Func1<SubjectViewModel, Boolean> {

    final CollectActivity activity;

    CollectBindingNullFilter(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(SubjectViewModel item) {
        return item != null && item.getBinding() != null;
    }
}
