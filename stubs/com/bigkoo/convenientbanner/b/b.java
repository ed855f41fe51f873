package com.bigkoo.convenientbanner.b;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for ConvenientBanner's page holder, under the scrambled name the app implements (not
 * served): a(Context) makes the page's view, a(Context, int, T) shows item T at that position.
 */
public interface b<T> {
  View a(Context context);

  void a(Context context, int position, T data);
}
