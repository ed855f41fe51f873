/*
 * Row view model whose only behavior is to supply the item_seach_empty layout. Its creation and
 * attach hooks are empty.
 */
package io.galvafen.movie.ui.tag;

import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.movie.binding.ItemSeachEmptyBinding;

public class EmptySearchViewModel extends BaseViewModel<ItemSeachEmptyBinding>{
    @Override
    protected void onViewModelCreated() {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_seach_empty;
    }

    @Override
    public void onViewAttached(View view) {

    }
}
