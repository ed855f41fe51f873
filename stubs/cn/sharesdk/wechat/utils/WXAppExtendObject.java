package cn.sharesdk.wechat.utils;

/**
 * Stand-in for WeChat's WXAppExtendObject (not served): app data carried in a message.
 */
public class WXAppExtendObject implements WXMediaMessage.IMediaObject {
  public String extInfo;
}
