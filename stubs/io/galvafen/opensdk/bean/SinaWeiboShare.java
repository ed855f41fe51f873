package io.galvafen.opensdk.bean;

/**
 * Stand-in for the opensdk SinaWeiboShare bean (not served).
 */
public class SinaWeiboShare extends BaseShare {
}
