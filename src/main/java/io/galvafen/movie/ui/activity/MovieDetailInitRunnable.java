/*
 * Runs the detail activity's initView, initListener and initData in that order, reaching the
 * activity through the reveal callback that posted it.
 */
package io.galvafen.movie.ui.activity;

/**
 * 电影详情界面初始化
 */
class MovieDetailInitRunnable implements Runnable {

    final MovieDetailRevealCallback callback;

    MovieDetailInitRunnable(MovieDetailRevealCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.activity.initView();
        callback.activity.initListener();
        callback.activity.initData();
    }

}
