package com.pgyersdk.javabean;

/**
 * Stand-in for Pgyer's update bean, AppBean (the SDK is not served): getDownloadURL() and
 * getReleaseNote().
 */
public class AppBean {
  private final String downloadUrl;
  private final String releaseNote;

  public AppBean(String downloadUrl, String releaseNote) {
    this.downloadUrl = downloadUrl;
    this.releaseNote = releaseNote;
  }

  public String getDownloadURL() {
    return downloadUrl;
  }

  public String getReleaseNote() {
    return releaseNote;
  }
}
