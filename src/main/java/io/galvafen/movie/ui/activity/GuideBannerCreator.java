package io.galvafen.movie.ui.activity;

import com.bigkoo.convenientbanner.b.a;

import io.galvafen.movie.ui.banner.BannerHolder;

class GuideBannerCreator implements a {

    final GuideActivity activity;

    GuideBannerCreator(GuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object a() {
        return newHolder();
    }

    /**
     * Every call builds a new BannerHolder bound to the guide activity, and none is reused.
     */
    public BannerHolder newHolder() {
        return new BannerHolder(activity);
    }
}
