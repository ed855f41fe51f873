package cn.sharesdk.wechat.utils;

/**
 * Stand-in for WeChat's WXMediaMessage as ShareSDK hands it on (not served): a message with its
 * media object.
 */
public class WXMediaMessage {
  public IMediaObject mediaObject;

  public interface IMediaObject {
  }
}
