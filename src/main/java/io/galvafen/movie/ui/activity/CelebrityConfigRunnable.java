/*
 * When run, stores the integer 2 under "TYPE" and the activity's title under "TITLE" in Config;
 * title is read at run time, not at construction.
 */
package io.galvafen.movie.ui.activity;

import io.galvafen.library.Config;

/**
 * 保存类型和标题到Config
 */
class CelebrityConfigRunnable implements Runnable {

    final CelebrityDetailActivity activity;

    CelebrityConfigRunnable(CelebrityDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Config.putInt("TYPE", 2);
        Config.putString("TITLE", activity.title);
    }

}
