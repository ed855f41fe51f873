/*
 * Back button handler for settings that runs onBackPressed, following the same path as the system
 * back key.
 */
package io.galvafen.movie.ui.activity;

import android.view.View;

/**
 * 返回
 */
class SettingBackClick implements View.OnClickListener {

    final SettingActivity activity;

    SettingBackClick(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.onBackPressed();
    }

}
