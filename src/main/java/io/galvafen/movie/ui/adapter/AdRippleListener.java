package io.galvafen.movie.ui.adapter;

import com.andexert.library.RippleView;

class AdRippleListener implements RippleView.OnRippleCompleteListener {
    final VideoAdapter adapter;
    final int position;

    AdRippleListener(VideoAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onComplete(RippleView rippleView) {
        // Reports the position captured at bind time, and only once the ripple animation has
        // finished.
        adapter.listener.onAdClick(rippleView, position);
    }
}
