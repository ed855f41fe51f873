/*
 * Checks the WeChat entry activity. A plain request starts StartActivity, and a request that
 * carries app data shows that text as a toast.
 */
package io.galvafen.movie.wxapi;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.sharesdk.wechat.utils.WechatHandlerActivity;

import io.galvafen.movie.ui.activity.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class WXEntryActivityTest {

    @Test
    public void aRequestFromWechatStartsTheAppAndAnAppMessageIsShown() {
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        assertEquals(StartActivity.class.getName(), shadowOf(entry).getNextStartedActivity().getComponent().getClassName());

        // Carrying EXTRA_EXT_INFO makes the handler call onShowMessageFromWXReq with the text,
        // instead of onGetMessageFromWXReq.
        Robolectric.buildActivity(WXEntryActivity.class,
                new Intent().putExtra(WechatHandlerActivity.EXTRA_EXT_INFO, "来自微信的消息")).setup();
        assertEquals("来自微信的消息", ShadowToast.getTextOfLatestToast());
    }
}
