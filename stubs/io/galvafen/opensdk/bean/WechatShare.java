package io.galvafen.opensdk.bean;

/**
 * Stand-in for the opensdk WechatShare bean (not served).
 */
public class WechatShare extends BaseShare {
}
