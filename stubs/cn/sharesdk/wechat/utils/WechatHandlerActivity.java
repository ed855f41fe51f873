package cn.sharesdk.wechat.utils;

import android.app.Activity;
import android.os.Bundle;

/**
 * Stand-in for ShareSDK's WeChat entry activity (not served). There is no WeChat client: a
 * request is the starting intent. With the extra EXTRA_EXT_INFO it is a request to show an app
 * message carrying that text; without it, a request for a message. The activity then closes.
 */
public class WechatHandlerActivity extends Activity {
  public static final String EXTRA_EXT_INFO = "ext_info";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    WXMediaMessage message = new WXMediaMessage();
    String extInfo = getIntent().getStringExtra(EXTRA_EXT_INFO);
    if (extInfo != null) {
      WXAppExtendObject appData = new WXAppExtendObject();
      appData.extInfo = extInfo;
      message.mediaObject = appData;
      onShowMessageFromWXReq(message);
    } else {
      onGetMessageFromWXReq(message);
    }
    finish();
  }

  public void onGetMessageFromWXReq(WXMediaMessage msg) {
  }

  public void onShowMessageFromWXReq(WXMediaMessage msg) {
  }
}
