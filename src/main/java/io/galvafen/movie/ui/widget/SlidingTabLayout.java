package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;
import com.pumpkin.videoplayerwea.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Horizontally scrolling tab row bound to a ViewPager. All tab views live in the single TabStrip
 * child, which also draws the selection indicator.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private Logger logger = LoggerFactory.getLogger(SlidingTabLayout.class);
    private int tabViewLayoutId;
    private int tabViewTextId;

    private boolean fillViewport = true;
    private boolean distributeEvenly;
    private float indicatorWidth;

    private int selectedTextColor = 0xFF666666;
    private int unselectedTextColor = 0x00FFFFFF;
    private ColorStateList textSelectColor;


    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
    }

    public SlidingTabLayout(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);

        // set custom attrs
        TypedArray ta = context.getTheme().obtainStyledAttributes(
                attributeSet, R.styleable.TabView, defaultStyle, 0);

        // Only the styled attributes actually present are visited. Index 0 sets the indicator
        // width passed to TabStrip, and index 1 sets the fill-viewport flag. An absent width stays
        // 0, which TabStrip treats as no fixed indicator width.
        int indexCount = ta.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = ta.getIndex(i);
            if (index == R.styleable.TabView_tabViewIndicatorWidth) {
                indicatorWidth = ta.getDimensionPixelSize(index, -1);
            } else if (index == R.styleable.TabView_tabViewFillViewport) {
                fillViewport = ta.getBoolean(index, true);
            }
        }
        // The TypedArray must be recycled once read.
        ta.recycle();

        setHorizontalScrollBarEnabled(false);
        setFillViewport(fillViewport);

        // Converts 24 dp to pixels, e.g. 48 px at density 2.0.
        scrollOffset = (int) (SCROLL_OFFSET * getResources().getDisplayMetrics().density);
        tabStrip = new TabStrip(context, indicatorWidth);
        // When filling the viewport, the strip is stretched to this view's width so that a few
        // tabs still span the row.
        if (fillViewport) {
            addView(tabStrip, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            addView(tabStrip);
        }
    }

    /**
     * Must be called before setViewPager, because these ids are read only while building tabs. A
     * layoutId of 0 means createDefaultTabView is used.
     */
    public void setTabViewIds(int layoutId, int tabViewTextId) {
        this.tabViewLayoutId = layoutId;
        this.tabViewTextId = tabViewTextId;
    }

    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager.OnPageChangeListener internalPageChangeListener = new InternalPageChangeListener();
    private SlidingTabLayout.OnTabSelectedListener tabSelectedListener;

    private float selectedPositionOffset;
    private int selectedPosition;

    private SparseArray<String> tabContentDescriptions = new SparseArray<>();
    private final TabStrip tabStrip;

    private List<TextView> tabTextViews = new ArrayList<>();

    private int scrollOffset;
    private static final float SCROLL_OFFSET = 24;

    /**
     * Builds one tab per adapter page, so viewPager and its adapter must be non-null. Each text
     * view is stored in tabTextViews at the same index as its tab in tabStrip.
     */
    private void populateTabStrip() {
        final PagerAdapter adapter = viewPager.getAdapter();
        final SlidingTabLayout.TabClickListener tabClickListener = new SlidingTabLayout.TabClickListener();

        for (int i = 0; i < adapter.getCount(); i++) {
            View tabView = null;
            TextView textView = null;

            if (tabViewLayoutId != 0) {
                tabView = LayoutInflater.from(getContext())
                        .inflate(tabViewLayoutId, tabStrip, false);
                // If the inflated layout has no view with tabViewTextId, textView stays null here.
                // It is recovered below only when the root itself is a TextView.
                textView = (TextView) tabView.findViewById(tabViewTextId);
            }
            if (tabView == null) {
                // If there isn't a custom layout defined, we use our own
                tabView = createDefaultTabView(getContext());
            }
            if (textView == null && TextView.class.isInstance(tabView)) {
                textView = (TextView) tabView;
            }
            // Width 0 with weight 1 splits the strip equally. The cast holds because inflation
            // used tabStrip as parent and default tabs set LinearLayout params explicitly.
            if (distributeEvenly) {
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                lp.width = 0;
                lp.weight = 1;
            }
            // Toggling selection reads the color that the view's color list gives for each state,
            // and leaves the view unselected. Each tab overwrites the fields, so the last tab's
            // colors remain.
            textView.setSelected(true);
            selectedTextColor = textView.getCurrentTextColor();
            textView.setSelected(false);
            unselectedTextColor = textView.getCurrentTextColor();
            textView.setText(adapter.getPageTitle(i));
            tabView.setOnClickListener(tabClickListener);
            String desc = tabContentDescriptions.get(i, null);
            if (desc != null) {
                tabView.setContentDescription(desc);
            }
            // Added in the same iteration as addView so that list and child indices stay aligned.
            tabTextViews.add(textView);
            tabStrip.addView(tabView);
            // Only the page currently shown starts selected.
            if (i == viewPager.getCurrentItem()) {
                tabView.setSelected(true);
            }
        }
    }

    /**
     * Scrolls so the tab at tabIndex, shifted by positionOffset pixels, sits near the left edge.
     * Indices without a tab are ignored.
     */
    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        if (tabStripChildCount == 0 || tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }

        View selectedChild = tabStrip.getChildAt(tabIndex);
        if (selectedChild != null) {
            int targetScrollX = selectedChild.getLeft() + positionOffset;

            // The first tab at rest scrolls fully left. Every other position keeps scrollOffset
            // pixels of margin, e.g. a tab whose left is 300 with offset 48 scrolls to 252.
            if (tabIndex > 0 || positionOffset > 0) {
                // If we're not at the first child and are mid-scroll, make sure we obey the offset
                targetScrollX -= scrollOffset;
            }

            scrollTo(targetScrollX, 0);
        }
    }

    /**
     * Create a default view to be used for tabs. This is called if a custom tab view is not set via {@link #setTabViewIds(int, int)}.
     */
    protected TextView createDefaultTabView(Context context) {
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Without a color list, the default tab keeps the theme's text color.
        if (textSelectColor != null) {
            textView.setTextColor(textSelectColor);
        }

        // 16 dp on every side, e.g. 32 px at density 2.0.
        final int padding = (int) (16 * getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);

        return textView;
    }

    /**
     * Refresh the tab text colors and selection state.
     */
    public void updateTabStyles() {
        // Does nothing until both a pager and a color list are set, so call this after setting
        // both, in either order.
        if (viewPager == null || textSelectColor == null) {
            //check who need update,viewPager first or the colorState?
            return;
        }
        for (TextView textView : tabTextViews) {
            textView.setTextColor(textSelectColor);
        }

        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            View tabView = tabStrip.getChildAt(i);
            tabView.setSelected(viewPager.getCurrentItem() == i);
        }

        // The current item must be a valid index into tabTextViews, i.e. one text view per page.
        tabTextViews.get(viewPager.getCurrentItem()).setSelected(true);
    }

    public SlidingTabLayout.OnTabSelectedListener getTabSelectedListener() {
        return tabSelectedListener;
    }

    /**
     * Returns the strip that holds the tab views; changing its children changes the tabs.
     */
    public TabStrip getTabStrip() {
        return tabStrip;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Re-applies the scroll for the current page whenever the view is attached.
        if (viewPager != null) {
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
    }

    /**
     * Set the custom {@link SlidingTabLayout.TabColorizer} to be used.
     * <p>
     * If you only require simple custmisation then you can use {@link #setSelectedIndicatorColors(int...)} to achieve
     * similar effects.
     */
    public void setCustomTabColorizer(SlidingTabLayout.TabColorizer tabColorizer) {
        tabStrip.setCustomTabColorizer(tabColorizer);
    }

    /**
     * Only affects tabs built afterwards, so set it before setViewPager.
     */
    public void setDistributeEvenly(boolean distributeEvenly) {
        this.distributeEvenly = distributeEvenly;
    }

    /**
     * Set the {@link ViewPager.OnPageChangeListener}. When using {@link SlidingTabLayout} you are required to set any
     * {@link ViewPager.OnPageChangeListener} through this method. This is so that the layout can update it's scroll position correctly.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        // Only one listener is held, and setting another replaces it. It receives each event after
        // the internal handler has updated the tabs.
        this.pageChangeListener = listener;
    }

    /**
     * Set the colors which should be used to draw the indicators at the bottom of the tabs. Calling this method will effectively clear any
     * customized color scheme set via {@link #setCustomTabColorizer(SlidingTabLayout.TabColorizer)}.
     * <p>
     * If you need more advanced color customization then see {@link #setCustomTabColorizer(SlidingTabLayout.TabColorizer)}.
     *
     * @param colors ARGB integer color values
     */
    public void setSelectedIndicatorColors(int... colors) {
        tabStrip.setSelectedIndicatorColors(colors);
    }

    /**
     * Set the {@link SlidingTabLayout.OnTabSelectedListener} which can be used to perform actions in relation to tabs.
     */
    public void setTabSelectedListener(SlidingTabLayout.OnTabSelectedListener listener) {
        // Only tab clicks report to this listener, not swipes.
        this.tabSelectedListener = listener;
    }

    /**
     * Applied to default tabs when they are created and to all tab texts in updateTabStyles, so
     * set it before setViewPager for default tabs to pick it up.
     */
    public void setTextSelectColor(ColorStateList textSelectColor) {
        this.textSelectColor = textSelectColor;
    }

    /**
     * Set the {@link ViewPager} instance to be associated with this {@link SlidingTabLayout}.
     */
    public void setViewPager(ViewPager viewPager) {
        // First remove any existing views
        tabStrip.removeAllViews();
        // Tabs and their text views are cleared together to keep the indices aligned.
        tabTextViews.clear();

        // The internal listener leaves the earlier pager, so it hears only the one set here.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(internalPageChangeListener);
        }
        this.viewPager = viewPager;
        // Passing null leaves the layout empty.
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(internalPageChangeListener);
            populateTabStrip();
        }
    }

    /**
     * Provides custom color for the {@link View}s in this layout
     */
    public interface TabColorizer {
        /**
         * @param position tab index
         */
        int getIndicatorColor(int position);
    }

    /**
     * A callback interface for listening into tab events.
     */
    public interface OnTabSelectedListener {
        /**
         * Called when a tab enters the selected state.
         */
        void onTabSelected(int position);

        /**
         * Called when the tab that is already current is clicked again.
         */
        void onTabReselected(int position);

        /**
         * Called when a tab exits the selected state.
         */
        void onTabUnselected(int position);
    }

    /**
     * Empty bodies so that subclasses override only the callbacks they need.
     */
    public static abstract class SimpleTabSelectedListener implements SlidingTabLayout.OnTabSelectedListener {
        @Override
        public void onTabSelected(int position) {
        }

        @Override
        public void onTabReselected(int position) {
        }

        @Override
        public void onTabUnselected(int position) {
        }
    }

    /**
     * Keeps the indicator, scroll position and selection in step with the pager, then forwards
     * each event to pageChangeListener.
     */
    private class InternalPageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // positionOffset runs from 0 toward 1 as the pager moves to page position + 1.
            // Positions without a tab are ignored.
            selectedPosition = position;
            selectedPositionOffset = positionOffset;

            final int tabStripChildCount = tabStrip.getChildCount();
            if (tabStripChildCount == 0 || position < 0 || position >= tabStripChildCount) {
                return;
            }

            tabStrip.setIndicatorPosition(position, positionOffset);

            View selectedTitle = tabStrip.getChildAt(position);
            // Converts the fraction to pixels of the current tab, e.g. 0.5 of a 200 px tab scrolls
            // 100 px further.
            int extraOffset = (selectedTitle != null)
                    ? (int) (positionOffset * selectedTitle.getWidth())
                    : 0;
            scrollToTab(position, extraOffset);
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Stored so that onPageSelected can tell whether the pager is still dragging or
            // settling.
            this.scrollState = state;

            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // if it's not settling, then we can update immediately
            if (this.scrollState == ViewPager.SCROLL_STATE_IDLE) {
                // Only when idle, e.g. a jump with no scroll. During a drag or settle,
                // onPageScrolled moves the indicator instead.
                tabStrip.setIndicatorPosition(position, 0f);
                scrollToTab(position, 0);
            }

            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                View tabView = tabStrip.getChildAt(i);
                // Exactly one tab ends up selected.
                tabView.setSelected(position == i);
            }
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

    }

    /**
     * Finds the clicked tab's index by identity in tabStrip, moves the pager there and reports the
     * change.
     */
    private class TabClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                if (v == tabStrip.getChildAt(i)) {
                    // Read before setCurrentItem changes it.
                    int oldPos = viewPager.getCurrentItem();
                    viewPager.setCurrentItem(i);
                    if (tabSelectedListener != null) {
                        if (oldPos == i) {
                            tabSelectedListener.onTabReselected(i);
                        } else {
                            tabSelectedListener.onTabSelected(i);
                            // onTabSelected for the new index fires before onTabUnselected for the
                            // old one.
                            tabSelectedListener.onTabUnselected(oldPos);
                        }
                    }
                    break;
                }
            }
        }
    }
}
