/*
 * Creates a new BannerHolder bound to GuideActivity each time the banner asks for one;
 * createHolder returns Object, so newHolder gives callers the typed BannerHolder.
 */
package io.galvafen.movie.ui.activity;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;

import io.galvafen.movie.ui.banner.BannerHolder;

class GuideBannerCreator implements CBViewHolderCreator {

    final GuideActivity activity;

    GuideBannerCreator(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object createHolder() {
        return newHolder();
    }

    public BannerHolder newHolder() {
        return new BannerHolder(activity);
    }
}
