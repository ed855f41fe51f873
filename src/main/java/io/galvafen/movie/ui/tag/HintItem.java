/*
 * Binding row for item_hint_view. Its hint text sits in an ObservableField, so setting it later
 * updates the bound view without rebuilding the row.
 */
package io.galvafen.movie.ui.tag;

import android.databinding.ObservableField;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

public class HintItem extends BindingViewModel{
    private ObservableField<String> hint;

    public HintItem(String hint) {
        this.hint = new ObservableField<>(hint);
    }

    public ObservableField<String> getHint() {
        return hint;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_hint_view;
    }

    @Override
    public void onViewAttached(View view) {

    }


}
