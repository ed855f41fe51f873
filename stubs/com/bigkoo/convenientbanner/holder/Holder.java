package com.bigkoo.convenientbanner.holder;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ConvenientBanner's page holder, which the app implements (not served):
 * createView(Context) makes the page's view, UpdateUI(Context, int, T) shows item T at that
 * position.
 */
public interface Holder<T> {
  View createView(Context context);

  void UpdateUI(Context context, int position, T data);
}
