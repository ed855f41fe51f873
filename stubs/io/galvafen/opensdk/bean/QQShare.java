package io.galvafen.opensdk.bean;

/**
 * Stand-in for the opensdk QQShare bean (not served).
 */
public class QQShare extends BaseShare {
}
