/*
 * Unlike the library's banner, which wraps a looping pager with indicators and auto-turning, this
 * stub is a plain ViewPager: setPages gives one page per item, without looping.
 */
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;

import java.util.List;

/**
 * Stand-in for ConvenientBanner (not served): a ViewPager whose pages are made by the holders
 * that a creator gives, one holder for each page, showing one item of the list each.
 */
public class ConvenientBanner<T> extends ViewPager {

  public ConvenientBanner(Context context) {
    super(context);
  }

  public ConvenientBanner(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ConvenientBanner<T> setPages(CBViewHolderCreator creator, List<T> data) {
    setAdapter(new HolderPagerAdapter<T>(creator, data));
    return this;
  }

  static class HolderPagerAdapter<T> extends PagerAdapter {
    final CBViewHolderCreator creator;
    final List<T> data;

    HolderPagerAdapter(CBViewHolderCreator creator, List<T> data) {
      this.creator = creator;
      this.data = data;
    }

    @Override
    public int getCount() {
      return data.size();
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object instantiateItem(ViewGroup container, int position) {
      Holder<T> holder = (Holder<T>) creator.createHolder();
      View page = holder.createView(container.getContext());
      holder.UpdateUI(container.getContext(), position, data.get(position));
      container.addView(page);
      return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object page) {
      container.removeView((View) page);
    }

    @Override
    public boolean isViewFromObject(View view, Object page) {
      return view == page;
    }
  }
}
