package com.avos.avoscloud;

import android.os.Parcel;

/**
 * Stand-in for LeanCloud's AVStatus (the SDK is not served): only the Parcel constructor that
 * AVStatusCreator calls.
 */
public class AVStatus {
  public AVStatus(Parcel in) {
  }
}
