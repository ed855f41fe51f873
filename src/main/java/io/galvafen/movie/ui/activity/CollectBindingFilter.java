/*
 * Predicate that keeps only view models whose binding is a CollectItemBinding; a null binding
 * fails the instanceof test and is dropped rather than throwing.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.movie.binding.CollectItemBinding;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import rx.functions.Func1;

class CollectBindingFilter implements Func1<SubjectViewModel, Boolean> {

    final CollectActivity activity;

    CollectBindingFilter(CollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public Boolean call(SubjectViewModel item) {
        return item.getBinding() instanceof CollectItemBinding;
    }
}
