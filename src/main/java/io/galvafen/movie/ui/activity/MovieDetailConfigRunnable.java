/*
 * Copies the activity's subject id, title and medium image url into Config when run; subject and
 * its images must be non-null by then.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.Config;

/**
 * 保存电影ID、标题和图片到Config
 */
class MovieDetailConfigRunnable implements Runnable {

    final MovieDetailActivity activity;

    MovieDetailConfigRunnable(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Config.putString("ID", activity.subject.getId());
        Config.putString("TITLE", activity.subject.getTitle());
        Config.putString("MOVIE_IMAGE", activity.subject.getImages().getMedium());
    }

}
