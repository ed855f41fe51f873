/*
 * Lays out collection cards that can rest in two places: at 0, or shifted by hiddenTranslationX to
 * expose a collect button. One menuOpen flag, set by the caller, drives every card.
 * updateSwipeState moves a card between the two rest positions and switches which of the click
 * area or the collect button takes input. Each bind also sets the card's width from the screen
 * width.
 */
package io.galvafen.movie.ui.adapter;

import android.content.Context;
import android.widget.FrameLayout;

import com.nineoldandroids.view.ViewHelper;

import io.galvafen.library.R;
import io.galvafen.library.ui.adapter.v7.OnItemClickListener;
import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.library.ui.adapter.v7.ViewModelAdapter;
import io.galvafen.library.util.Systems;
import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.movie.binding.CollectItemBinding;

public class SwipeItemAdapter extends ViewModelAdapter<BaseViewModel, CollectItemBinding> {
    private Logger logger = LoggerFactory.getLogger(SwipeItemAdapter.class);
    private int itemWidth;
    private int hiddenTranslationX;
    /**
     * A single flag shared by all rows, not tracked per item.
     */
    private boolean menuOpen = false;


    public SwipeItemAdapter(Context context) {
        super(context);
        initDimensions();
    }

    private void applyItemWidth(CollectItemBinding binding) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.card.getLayoutParams();
        layoutParams.width = itemWidth;
        binding.card.setLayoutParams(layoutParams);
    }

    private void initDimensions() {
        // Screen width minus twice the dp_3 margin; with a 1080 px screen and dp_3 = 9 px the card
        // is 1062 px wide.
        itemWidth = Systems.getScreenWidth(getContext()) - getContext().getResources().getDimensionPixelSize(R.dimen.dp_3) * 2;
        // The horizontal offset, in pixels, of a card whose button is shown.
        hiddenTranslationX = getContext().getResources().getDimensionPixelSize(R.dimen.dp_71);
    }

    public void updateSwipeState(CollectItemBinding binding) {
        // Acts only when the card sits exactly at the other rest position. A card at any other
        // offset, such as one in mid-drag, is left alone, as is a card already in the state the
        // flag asks for.
        if (!menuOpen && binding.card.getTranslationX() == hiddenTranslationX) {
            binding.clickArea.setEnabled(true);
            binding.collectButton.setEnabled(false);
            binding.collectButton.setClickable(false);
            // Closed: the card slides back to 0, the click area takes taps again and the button is
            // turned off.
            ViewHelper.setTranslationX(binding.card, 0);
        } else if (menuOpen && binding.card.getTranslationX() == 0) {
            // Open: the card slides aside and input moves from the click area to the exposed
            // collect button.
            ViewHelper.setTranslationX(binding.card, hiddenTranslationX);
            binding.clickArea.setEnabled(false);
            binding.collectButton.setEnabled(true);
            binding.collectButton.setClickable(true);
        }
    }

    public void setMenuOpen(boolean menuOpen) {
        this.menuOpen = menuOpen;
    }

    public boolean isMenuOpen() {
        return menuOpen;
    }

    public int getHiddenTranslationX() {
        return hiddenTranslationX;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return get(position).getItemLayoutId();
    }

    @Override
    public void onBindViewBinding(BaseViewHolder<CollectItemBinding> holder, int position) {
        super.onBindViewBinding(holder, position);
        // Guards rows whose layout produces a different binding class, which the generic type
        // alone does not rule out at runtime.
        if (holder.getBinding() instanceof CollectItemBinding) {
            applyItemWidth(holder.getBinding());
            updateSwipeState(holder.getBinding());
        }
    }

    @Override
    public OnItemClickListener onClick() {
        return null;
    }
}
