/*
 * Handles the review toolbar menu. The share item opens the review share dialog only when
 * ShareUtils.checkPermissions accepts both storage permissions.
 */
package io.galvafen.movie.ui.activity;

import android.Manifest;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.movie.enums.ShareMode;
import io.galvafen.movie.ui.ShareUtils;

/**
 * 影评菜单点击监听
 */
class ReviewMenuListener implements Toolbar.OnMenuItemClickListener {

    final ReviewDetailActivity activity;

    ReviewMenuListener(ReviewDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            // Read and write storage are checked together; if checkPermissions returns false, the
            // click ends without a dialog but still returns true.
            String[] perms = {
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            };
            if (ShareUtils.checkPermissions(activity, perms)) {
                ShareUtils.showShareDialog(activity, ShareMode.REVIEWSHARE);
            }
        }
        return true;
    }

}
