package io.galvafen.movie.ui.activity;

import android.view.View;

import com.pumpkin.videoplayerwea.R;

/**
 * 电影详情页退出动画
 */
class MovieDetailExitAnimator extends io.codetail.a.b.b_2 {

    final MovieDetailActivity activity;

    MovieDetailExitAnimator(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // Exit preparation runs from a().
        super.a();
        activity.prepareExit();
    }

    @Override
    public void b() {
        super.b();
        activity.binding.getRoot().setVisibility(View.GONE);
        activity.finishExit();
        // Both animations are do_not_move, so no system transition plays after finishExit.
        activity.overridePendingTransition(R.anim.do_not_move,
                R.anim.do_not_move);
    }

}
