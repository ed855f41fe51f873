package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.pumpkin.videoplayerwea.R;

import io.galvafen.library.common.UIHelper;
import io.galvafen.movie.data.CollectDao;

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
        // Reviews open only after the subject request has succeeded, not just when subject is set.
        if (item.getItemId() == R.id.action_reviews && activity.subjectLoaded) {
            Intent intent = new Intent(activity, CelebrityIntroActivity.class);
            intent.putExtra("subject_obj", (Serializable) activity.subject);
            activity.startActivity(intent);
        }
        // The two checks are independent. Collected state is looked up by subjectId, but saving
        // stores the whole subject.
        if (item.getItemId() == R.id.action_collect && activity.subject != null) {
            if (CollectDao.getInstance().isSubjectCollected(activity.subjectId)) {
                CollectDao.getInstance().removeSubject(activity.subjectId);
                UIHelper.snackBar(activity.binding.coordinatorLayout, "已取消收藏");
            } else {
                CollectDao.getInstance().saveSubject(activity.subject);
                UIHelper.snackBar(activity.binding.coordinatorLayout, "已收藏");
            }
        }
        // Every menu item counts as handled, even ones not matched above.
        return true;
    }

}
