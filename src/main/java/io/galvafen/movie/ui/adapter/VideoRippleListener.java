/*
 * Forwards a finished ripple on a trailer row to its VideoAdapter's OnVideoClickListener, along
 * with the position that was captured when the row was bound.
 */
package io.galvafen.movie.ui.adapter;

import com.andexert.library.RippleView;

class VideoRippleListener implements RippleView.OnRippleCompleteListener {
    final VideoAdapter adapter;
    final int position;

    VideoRippleListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        adapter.listener.onVideoClick(rippleView, position);
    }
}
