package com.bigkoo.convenientbanner.b;

/**
 * Stand-in for ConvenientBanner's page-holder creator, under the scrambled name the app
 * implements (not served): a() makes a new page holder (a b.b).
 */
public interface a<Holder> {
  Holder a();
}
