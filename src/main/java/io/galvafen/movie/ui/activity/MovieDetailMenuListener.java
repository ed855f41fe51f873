/*
 * Handles the movie detail toolbar menu with three independent checks, not an else chain. Reviews
 * opens CelebrityIntroActivity with the subject, collect toggles the subject in CollectDao, and
 * share opens the share dialog once storage permissions pass.
 */
package io.galvafen.movie.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.data.CollectDao;
import io.galvafen.movie.enums.ShareMode;
import io.galvafen.movie.ui.ShareUtils;

import java.io.Serializable;

/**
 * 电影详情菜单点击监听
 */
class MovieDetailMenuListener implements Toolbar.OnMenuItemClickListener {

    final MovieDetailActivity activity;

    MovieDetailMenuListener(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // The reviews item does nothing until SubjectCallback has set subjectLoaded, so the
        // subject put in the extra is the loaded one.
        if (item.getItemId() == R.id.action_reviews && activity.subjectLoaded) {
            Intent intent = new Intent(activity, CelebrityIntroActivity.class);
            intent.putExtra("subject_obj", (Serializable) activity.subject);
            activity.startActivity(intent);
        }
        if (item.getItemId() == R.id.action_collect && activity.subject != null) {
            // Collected state is looked up and removed by subjectId, but saving passes the whole
            // subject object. A second tap undoes the first: a collected movie is removed with
            // "已取消收藏".
            if (CollectDao.getInstance().isSubjectCollected(activity.subjectId)) {
                CollectDao.getInstance().removeSubject(activity.subjectId);
                UIHelper.snackBar(activity.binding.coordinatorLayout, "已取消收藏");
            } else {
                CollectDao.getInstance().saveSubject(activity.subject);
                UIHelper.snackBar(activity.binding.coordinatorLayout, "已收藏");
            }
        }
        // As on a review, sharing needs both storage permissions; otherwise they are asked for.
        if (item.getItemId() == R.id.action_share && ShareUtils.checkPermissions(activity, new String[]{
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})) {
            ShareUtils.showShareDialog(activity, ShareMode.MOVIESHARE);
        }
        // Returns true for every item, including ones matching no check, so the click always
        // counts as handled.
        return true;
    }

}
