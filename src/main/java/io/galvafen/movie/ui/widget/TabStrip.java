/*
 * Horizontal row of tab views that draws a colored underline under the selected tab, sliding it
 * and blending its color toward the next tab as the pager scrolls. SlidingTabLayout feeds it the
 * current page and scroll fraction through setIndicatorPosition, which triggers a redraw. onDraw
 * then reads that state with the colorizer, the custom one if set or else the default, to place
 * and color the indicator. The indicator is inset from both tab edges by indicatorOffset, which
 * addView or the first draw recomputes.
 */
package io.galvafen.movie.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import io.galvafen.library.util.log.Logger;
import io.galvafen.library.util.log.LoggerFactory;

public class TabStrip extends LinearLayout {
    private Logger logger = LoggerFactory.getLogger(TabStrip.class);

    /**
     * Pixels trimmed from each side of the indicator, measured from the tab's left and right
     * edges.
     */
    private int indicatorOffset = -1;
    /**
     * Set once onDraw has derived indicatorOffset from a fixed indicatorWidth, so later draws
     * reuse the value from that first selected tab.
     */
    private boolean offsetComputed = false;

    private final int indicatorThickness;
    private final Paint indicatorPaint;

    private final int bottomBorderThickness;
    private final Paint bottomBorderPaint;

    private final SimpleTabColorizer defaultColorizer;
    private SlidingTabLayout.TabColorizer colorizer;

    private final int bottomBorderColor;

    private int selectedPosition;
    private float selectedPositionOffset;

    private float indicatorWidth;
    private float density;

    /**
     * indicatorWidth is assigned only after the two-argument constructor returns, so it is still 0
     * while that constructor runs.
     */
    TabStrip(Context context, float indicatorWidth) {
        this(context, null);
        this.indicatorWidth = indicatorWidth;
    }

    TabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);

        // LinearLayout skips onDraw by default; without this the indicator and border are never
        // drawn.
        setWillNotDraw(false);

        density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;

        // Theme foreground color at 15% opacity: 0.15 * 255 = 38.25, cast to 38.
        bottomBorderColor = withAlpha(themeForegroundColor,
                (byte) (0.15f * 255));

        defaultColorizer = new SimpleTabColorizer();
        defaultColorizer.setIndicatorColors(0xFF33B5E5);

        // 0 * density is 0, so the border rectangle drawn in onDraw has zero height.
        bottomBorderThickness = (int) (0 * density);
        bottomBorderPaint = new Paint();
        bottomBorderPaint.setColor(bottomBorderColor);

        indicatorThickness = (int) (2 * density);
        // Starting inset of 78dp, e.g. 156px at density 2; addView replaces it when no indicator
        // width is set.
        indicatorOffset = (int) (78 * density);
        indicatorPaint = new Paint();
    }

    private static int withAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color),
                Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Each channel is color1 * ratio + color2 * (1 - ratio), truncated; e.g. reds 200 and 100
        // at ratio 0.25 give 125. Alpha is not blended, because Color.rgb returns an opaque color.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Only records the state and invalidates; onDraw does the placement.
     */
    void setIndicatorPosition(int position, float positionOffset) {
        selectedPosition = position;
        selectedPositionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void addView(View child) {
        super.addView(child);
        if (indicatorWidth <= 0) {
            // Without a set width the inset shrinks as tabs are added: at density 2, three tabs
            // give 156 / 3 = 52px on each side.
            indicatorOffset = (int) (78 * density) / getChildCount();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final SlidingTabLayout.TabColorizer tabColorizer = colorizer != null
                ? colorizer
                : defaultColorizer;

        if (childCount > 0) {
            // Reads the tab at the position last passed to setIndicatorPosition, which starts at
            // 0.
            View selectedTitle = getChildAt(selectedPosition);
            int left = selectedTitle.getLeft();
            int right = selectedTitle.getRight();
            int color = tabColorizer
                    .getIndicatorColor(selectedPosition);

            if (indicatorWidth > 0 && !offsetComputed) {
                int titleWidth = selectedTitle.getWidth();
                // Centers a fixed-width indicator: a 200px tab with indicatorWidth 80 gives (200 -
                // 80) / 2 = 60 on each side.
                indicatorOffset = (int) (titleWidth - indicatorWidth) / 2;
                offsetComputed = true;
            }

            // Mid-scroll and not on the last tab: the indicator moves and recolors toward the next
            // tab.
            if (selectedPositionOffset > 0f
                    && selectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer
                        .getIndicatorColor(selectedPosition + 1);
                if (color != nextColor) {
                    // nextColor is the first argument, so the blend reaches the next tab's color
                    // as the offset approaches 1.
                    color = blendColors(nextColor, color,
                            selectedPositionOffset);
                }

                View nextTitle = getChildAt(selectedPosition + 1);
                // Linear interpolation of both edges: at offset 0.25, a left of 0 and a next left
                // of 200 give 50.
                left = (int) (selectedPositionOffset * nextTitle.getLeft() + (1.0f - selectedPositionOffset)
                        * left);
                right = (int) (selectedPositionOffset * nextTitle.getRight() + (1.0f - selectedPositionOffset)
                        * right);
            }

            indicatorPaint.setColor(color);
            // Strip along the bottom, indicatorThickness tall, inset by indicatorOffset on both
            // sides.
            canvas.drawRect(left + indicatorOffset,
                    height - indicatorThickness,
                    right - indicatorOffset, height, indicatorPaint);
        }

        // The border spans the full strip width and is drawn even when there are no tabs.
        canvas.drawRect(0, height - bottomBorderThickness, getWidth(),
                height, bottomBorderPaint);
    }

    /**
     * Set the custom {@link SlidingTabLayout.TabColorizer} to be used.
     * <p>
     * If you only require simple custmisation then you can use
     * {@link #setSelectedIndicatorColors(int...)} to achieve similar effects.
     */
    void setCustomTabColorizer(SlidingTabLayout.TabColorizer customTabColorizer) {
        // A custom colorizer takes precedence over the default one in onDraw.
        colorizer = customTabColorizer;
        invalidate();
    }

    /**
     * Sets the colors to be used for indicating the selected tab. These colors
     * are treated as a circular array. Providing one color will mean that all
     * tabs are indicated with the same color.
     */
    void setSelectedIndicatorColors(int... colors) {
        // Clearing colorizer puts the default one back in use with the new colors.
        colorizer = null;
        defaultColorizer.setIndicatorColors(colors);
        invalidate();
    }

    private static class SimpleTabColorizer implements SlidingTabLayout.TabColorizer {
        private int[] indicatorColors;

        @Override
        public final int getIndicatorColor(int position) {
            // Colors repeat in a cycle: with two colors, position 3 uses index 3 % 2 = 1. An empty
            // array makes the modulo throw ArithmeticException.
            return indicatorColors[position % indicatorColors.length];
        }

        void setIndicatorColors(int... colors) {
            indicatorColors = colors;
        }
    }
}
