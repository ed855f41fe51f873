/*
 * Shared click listener for the home screen's menu views. The clicked view's id picks which
 * activity to start: collect, setting or sort-tab.
 */
package io.galvafen.movie.ui.activity;

import android.content.Intent;
import android.view.View;

import com.pumpkin.videoplayerwea.R;

/**
 * 主界面菜单点击
 */
class HomeMenuListener implements View.OnClickListener {

    final HomeActivity activity;

    HomeMenuListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Any id other than the three cases falls through the switch, and the click then does
        // nothing.
        switch (v.getId()) {
            case R.id.tv_collect:
                // 收藏
                activity.startActivity(new Intent(activity, CollectActivity.class));
                break;
            case R.id.tv_setting:
                // 设置
                activity.startActivity(new Intent(activity, SettingActivity.class));
                break;
            case R.id.ibtn_edit:
                // 排序或添加TAB
                activity.startActivity(new Intent(activity, SortTabActivity.class));
                break;
        }
    }

}
