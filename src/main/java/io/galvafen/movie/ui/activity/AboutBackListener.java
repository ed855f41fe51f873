/*
 * Click listener that makes a click on its view act like the back key on the About screen, by
 * calling AboutActivity.onBackPressed.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

class AboutBackListener implements View.OnClickListener {
    final AboutActivity activity;

    AboutBackListener(AboutActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }
}
