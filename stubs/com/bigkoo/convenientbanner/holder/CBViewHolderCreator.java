package com.bigkoo.convenientbanner.holder;

/**
 * Stand-in for ConvenientBanner's page-holder creator, which the app implements (not served):
 * createHolder() makes a new page holder (a Holder).
 */
public interface CBViewHolderCreator<Holder> {
  Holder createHolder();
}
