/*
 * Passes each received item's binding, cast to CollectItemBinding, together with the fixed visible
 * flag to the activity's toggleItemMode.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.movie.binding.CollectItemBinding;
import io.galvafen.movie.ui.tag.SubjectViewModel;
import rx.functions.Action1;

class CollectBindingConsumer implements Action1<SubjectViewModel> {

    final CollectActivity activity;
    final boolean visible;

    CollectBindingConsumer(CollectActivity activity, boolean visible) {
        this.activity = activity;
        this.visible = visible;
    }

    @Override
    public void call(SubjectViewModel item) {
        // Throws ClassCastException for any other binding type, which is what CollectBindingFilter
        // tests for.
        CollectItemBinding binding = (CollectItemBinding) item.getBinding();
        activity.toggleItemMode(binding, visible);
    }
}
