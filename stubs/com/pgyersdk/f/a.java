package com.pgyersdk.f;

/**
 * Stand-in for Pgyer's update bean, under the scrambled name the app calls (the SDK is not
 * served): a() is the download URL, b() the release note.
 */
public class a {
  private final String downloadUrl;
  private final String releaseNote;

  public a(String downloadUrl, String releaseNote) {
    this.downloadUrl = downloadUrl;
    this.releaseNote = releaseNote;
  }

  public String a() {
    return downloadUrl;
  }

  public String b() {
    return releaseNote;
  }
}
