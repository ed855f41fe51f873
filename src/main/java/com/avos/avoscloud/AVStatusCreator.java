/*
 * Rebuilds AVStatus objects from a Parcel and allocates AVStatus arrays for Parcelable
 * unmarshalling.
 */
package com.avos.avoscloud;

import android.os.Parcel;
import android.os.Parcelable;

final class AVStatusCreator implements Parcelable.Creator {

  @Override
  public AVStatus createFromParcel(Parcel in) {
    return new AVStatus(in);
  }

  @Override
  public AVStatus[] newArray(int size) {
    return new AVStatus[size];
  }
}
