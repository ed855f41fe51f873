/*
 * Lists trailers with one shared layout, labelling each row with a one-based number. A tap is
 * reported only after the row's ripple animation finishes: VideoRippleListener passes the ripple
 * view and the row's position from bind time to OnVideoClickListener.
 */
package io.galvafen.movie.ui.adapter;

import android.content.Context;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.ui.adapter.v7.SimpleAdapter;
import io.galvafen.library.ui.adapter.v7.ViewHolder.BaseViewHolder;
import io.galvafen.movie.binding.ItemVideoBinding;

public class VideoAdapter extends SimpleAdapter {

    /**
     * Package-private so VideoRippleListener can call it.
     */
    OnVideoClickListener listener;

    public VideoAdapter(Context context, OnVideoClickListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected int getItemLayoutId(int position) {
        return R.layout.item_video;
    }

    @Override
    public void onBindViewBinding(BaseViewHolder holder, int position) {
        ItemVideoBinding binding = (ItemVideoBinding) holder.getBinding();
        // Position 0 shows the number 1.
        binding.textView.setText("预告片" + (position + 1));
        // A new listener on each bind carries that bind's position to OnVideoClickListener.
        binding.rippleView.setOnRippleCompleteListener(new VideoRippleListener(this, position));
    }

    /**
     * Receives the ripple view that was tapped and the position of the row when it was bound.
     */
    public interface OnVideoClickListener {
        void onVideoClick(View v, int position);
    }

}
