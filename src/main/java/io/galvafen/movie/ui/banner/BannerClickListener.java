/*
 * Handles a tap on the banner's action button: opens the home screen from the holder's activity,
 * finishes that activity and cross-fades between the two screens.
 */
package io.galvafen.movie.ui.banner;

import android.content.Intent;
import android.view.View;

import io.galvafen.library.core.event.extend.OnSingleClickListener;
import io.galvafen.movie.ui.activity.HomeActivity;

class BannerClickListener extends OnSingleClickListener {
    final BannerHolder holder;

    BannerClickListener(BannerHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSingleClick(View v) {
        holder.activity.startActivity(new Intent(HomeActivity.createIntent(holder.activity)));
        holder.activity.finish();
        // The fade has to be set right after startActivity and finish to apply to this switch.
        holder.activity.overridePendingTransition(io.galvafen.library.R.anim.alpha_in, io.galvafen.library.R.anim.alpha_out);
    }
}
