/*
 * Shows a fixed set of tag labels as clickable TextViews in the bound tags layout and reports the
 * tapped label to a listener. On attach it reads the paddings, colors the title and rebuilds the
 * tag views, and each click passes the view's text to OnTagClickListener.
 */
package io.galvafen.movie.ui.tag;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.viewmodel.BaseViewModel;
import io.galvafen.movie.binding.ItemSeachTagViewModelBinding;
import io.galvafen.movie.ui.ViewUtils;

public class SearchTagViewModel extends BaseViewModel<ItemSeachTagViewModelBinding> implements View.OnClickListener {
    private int verticalPadding;
    private int horizontalPadding;
    /**
     * Array order sets each tag view's id, from 0 up to one less than the array length.
     */
    private String[] tags = new String[]{"爱情", "喜剧", "动画", "剧情", "科幻", "动作", "经典", "悬疑", "青春", "罪犯"};

    public interface OnTagClickListener {
        void onTagSelected(String tagName);
    }

    private OnTagClickListener listener;

    public SearchTagViewModel(OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onViewModelCreated() {

    }

    @Override
    public int getItemLayoutId() {
        return R.layout.item_seach_tag_view_model;
    }

    @Override
    public void onViewAttached(View view) {
        // The paddings must be read before populateTags runs, since createTagView applies them to
        // every new view.
        verticalPadding = getResources().getDimensionPixelOffset(io.galvafen.library.R.dimen.dp_5);
        horizontalPadding = getResources().getDimensionPixelOffset(io.galvafen.library.R.dimen.dp_12);
        getBinding().titleText.setTextColor(ViewUtils.getColorCompat(getContext(), R.color.text_available_color));
        populateTags();
    }

    private void populateTags() {
        // Clearing first keeps a repeated attach from adding a second set of tags.
        getBinding().tagsLayout.removeAllViews();
        for (int i = 0; i < tags.length; i++) {
            TextView tagView = createTagView(i, tags[i]);
            getBinding().tagsLayout.addView(tagView);
        }
    }

    private TextView createTagView(int id, String tagName) {
        TextView textView = new TextView(getContext());
        textView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
        textView.setText(tagName);
        textView.setId(id);
        textView.setOnClickListener(this);
        textView.setBackgroundResource(R.drawable.ripple_flow_bg);
        // The size is passed with COMPLEX_UNIT_PX because it is already in pixels and must not be
        // scaled again.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(io.galvafen.library.R.dimen.font_13));
        textView.setTextColor(getResources().getColor(R.color.add_flow_color));
        return textView;
    }

    @Override
    public void onClick(View v) {
        // The listener receives the label text, not the view id; with a null listener, clicks do
        // nothing.
        if (v instanceof TextView && listener != null) {
            listener.onTagSelected(((TextView) v).getText().toString());
        }
    }
}
