package cn.sharesdk.framework;

/**
 * Stand-in for ShareSDK's Platform (not served): a share target known by its name.
 */
public class Platform {
  private final String name;

  public Platform(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
