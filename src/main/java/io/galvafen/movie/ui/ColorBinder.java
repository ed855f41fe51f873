/*
 * Applies theme colors to movie card bindings and to the loading dialog. Each apply method stores
 * the card color it used as the root view's tag. isCardColorStale compares that tag with the
 * current color resource, so a caller can restyle a card only when the stored color no longer
 * matches.
 */
package io.galvafen.movie.ui;

import android.content.Context;
import android.databinding.ViewDataBinding;

import io.galvafen.library.R;
import io.galvafen.library.common.LoadingHelper;
import io.galvafen.movie.binding.ItemMovieGCardBinding;
import io.galvafen.movie.binding.ItemMovieHCardBinding;

public class ColorBinder {

    /**
     * 显示加载动画
     *
     * @param context 上下文
     * @param msg     内容
     */
    public static void showLoading(Context context, String msg) {
        LoadingHelper.showMaterLoading(
                context,
                msg,
                ViewUtils.getColorCompat(context, R.color.loading_color),
                ViewUtils.getColorCompat(context, com.pumpkin.videoplayerwea.R.color.loading_title_color),
                ViewUtils.getColorCompat(context, com.pumpkin.videoplayerwea.R.color.share_dialog_bg),
                null
        );
    }


    /**
     * 判断当前主题色是否发生了变化(Card)
     *
     * @param context 上下文
     * @param binding ViewDataBinding
     * @return true表示需要重新设置
     */
    public static boolean isCardColorStale(Context context, ViewDataBinding binding) {
        Object tag = binding.getRoot().getTag();
        int color = ViewUtils.getColorCompat(context, com.pumpkin.videoplayerwea.R.color.bg_card_color);
        // Example: a tag that holds the old light card color while the resource now resolves to a
        // dark one gives true. A view that was never styled has a null tag and also gives true.
        return tag == null || ((Integer) tag) != color;
    }


    /**
     * 应用CardView的样式
     *
     * @param context 上下文
     * @param binding ViewDataBinding
     */
    public static void applyCardStyle(Context context, ViewDataBinding binding) {
        // The binding must be an ItemMovieHCardBinding; any other type throws ClassCastException.
        ItemMovieHCardBinding b = (ItemMovieHCardBinding) binding;
        int cardColor = ViewUtils.getColorCompat(context, com.pumpkin.videoplayerwea.R.color.bg_card_color);
        int textColor = ViewUtils.getColorCompat(context, com.pumpkin.videoplayerwea.R.color.text_available_color);
        b.cardView.setCardBackgroundColor(cardColor);
        b.caption.setTextColor(textColor);
        b.title.setTextColor(textColor);
        b.year.setTextColor(textColor);
        // The tag is set to the same cardColor value that was just applied, which is what
        // isCardColorStale compares against.
        b.getRoot().setTag(cardColor);
    }

    /**
     * 应用Item的样式
     *
     * @param context 上下文
     * @param binding ViewDataBinding
     */
    public static void applyItemStyle(Context context, ViewDataBinding binding) {
        // Expects an ItemMovieGCardBinding; for this layout only the card and its title are
        // recolored.
        ItemMovieGCardBinding b = (ItemMovieGCardBinding) binding;
        int cardColor = ViewUtils.getColorCompat(context, com.pumpkin.videoplayerwea.R.color.bg_card_color);
        int textColor = ViewUtils.getColorCompat(context, com.pumpkin.videoplayerwea.R.color.text_available_color);
        b.cardView.setCardBackgroundColor(cardColor);
        b.title.setTextColor(textColor);
        b.getRoot().setTag(cardColor);
    }
}
