/*
 * Keeps a horizontally scrolling row of image tabs in step with a ViewPager. setViewPager clears
 * the inner TabStrip, registers an internal page listener and adds the images with click handlers.
 * From then on the listener feeds scroll progress both to TabStrip, which paints the sliding
 * underline, and to scrollToTab, which moves this scroll view.
 */
package pl.lordator.android.lib.gallery.internal;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A scrolling strip of image tabs (the gallery thumbnails) kept in step with a ViewPager: the
 * selected page's tab is underlined with the colorizer's colour and scrolled into view, and a
 * tapped tab selects its page. The tabs are the views in {@link #urlImages}, set before
 * {@link #setViewPager(ViewPager)}.
 */
public class SlidingImageTabLayout extends HorizontalScrollView {

    /**
     * Gives the underline colour of the tab at a position.
     */
    public interface TabColorizer {
        int getIndicatorColor(int position);
    }

    /**
     * TabStrip converts this to pixels with the display density, e.g. 3 dp at density 2.0 gives 6
     * px.
     */
    private static final int INDICATOR_HEIGHT_DP = 3;

    /**
     * Read only by populateTabStrip, so images added after setViewPager appear only when
     * setViewPager runs again.
     */
    public List<ImageView> urlImages = new ArrayList<>();

    private final TabStrip tabStrip;
    /**
     * Held so tab clicks and onAttachedToWindow can reach the pager; null before setViewPager or
     * after it is given null.
     */
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener viewPagerPageChangeListener;

    public SlidingImageTabLayout(Context context) {
        this(context, null);
    }

    public SlidingImageTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlidingImageTabLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setHorizontalScrollBarEnabled(false);
        // Stretches the strip to this view's width when the tabs together are narrower.
        setFillViewport(true);
        tabStrip = new TabStrip(context);
        // The strip is the scroll view's single child, as HorizontalScrollView accepts only one.
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setCustomTabColorizer(TabColorizer tabColorizer) {
        tabStrip.tabColorizer = tabColorizer;
        // Redraws so the underline takes the new colour at once; with no colorizer TabStrip draws
        // no underline at all.
        tabStrip.invalidate();
    }

    /**
     * The listener hears the pager's page changes after this layout has followed them.
     */
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        viewPagerPageChangeListener = listener;
    }

    public void setViewPager(ViewPager viewPager) {
        // Clearing first keeps a repeated call from adding the images a second time.
        tabStrip.removeAllViews();
        this.viewPager = viewPager;
        if (viewPager != null) {
            viewPager.addOnPageChangeListener(new InternalViewPagerListener());
            populateTabStrip();
        }
    }

    private void populateTabStrip() {
        for (int i = 0; i < urlImages.size(); i++) {
            final ImageView tabView = urlImages.get(i);
            final int position = i;
            // position is a per-iteration copy of i so each handler selects its own page;
            // viewPager is read at click time.
            tabView.setOnClickListener(v -> viewPager.setCurrentItem(position));
            // A view can have only one parent, so each image must not already sit in another
            // layout.
            tabStrip.addView(tabView);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (viewPager != null) {
            // Brings the current page's tab into view when the layout is attached, as no page
            // event fires then.
            scrollToTab(viewPager.getCurrentItem(), 0);
        }
    }

    private void scrollToTab(int tabIndex, int positionOffset) {
        final int tabStripChildCount = tabStrip.getChildCount();
        // Ignores positions with no tab, e.g. a pager with more pages than images.
        if (tabIndex < 0 || tabIndex >= tabStripChildCount) {
            return;
        }
        View selectedChild = tabStrip.getChildAt(tabIndex);
        // positionOffset is in pixels here: how much of the tab's width the pager has scrolled
        // past.
        int targetScrollX = selectedChild.getLeft() + positionOffset;
        // Tab 0 at rest scrolls to 0; any other case backs off by one tab width, e.g. tab 2 at
        // left 200 with width 100 scrolls to 100.
        if (tabIndex > 0 || positionOffset > 0) {
            // keeps the previous tab partly visible
            targetScrollX -= selectedChild.getWidth();
        }
        // HorizontalScrollView clamps the target to its scroll range, so a negative value ends at
        // 0.
        scrollTo(targetScrollX, 0);
    }

    private class InternalViewPagerListener implements ViewPager.OnPageChangeListener {
        /**
         * Last pager scroll state; onPageSelected reads it to tell a selection made at rest from
         * one made during a swipe.
         */
        private int scrollState;

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            tabStrip.onViewPagerPageChanged(position, positionOffset);
            View selectedTitle = tabStrip.getChildAt(position);
            // Converts the fraction to pixels, e.g. 0.5 of a 120 px tab gives 60; a missing tab
            // gives 0.
            int extraOffset = selectedTitle != null ? (int) (positionOffset * selectedTitle.getWidth()) : 0;
            scrollToTab(position, extraOffset);
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageScrollStateChanged(state);
            }
        }

        @Override
        public void onPageSelected(int position) {
            // During a swipe onPageScrolled already moves the underline and scroll, so they are
            // snapped here only when no scroll is in progress.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                tabStrip.onViewPagerPageChanged(position, 0f);
                scrollToTab(position, 0);
            }
            // Marks only the selected tab as selected, so state drawables on the images can show
            // it.
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setSelected(position == i);
            }
            if (viewPagerPageChangeListener != null) {
                viewPagerPageChangeListener.onPageSelected(position);
            }
        }
    }

    /**
     * The row of tabs, drawing the underline below the selected one, sliding as the pager moves.
     */
    private static class TabStrip extends LinearLayout {
        private final Paint indicatorPaint = new Paint();
        private final int indicatorHeight;
        /**
         * Index of the tab the underline starts from; selectionOffset below is the 0 to 1 fraction
         * toward the next tab, both set by onViewPagerPageChanged.
         */
        private int selectedPosition;
        private float selectionOffset;
        private TabColorizer tabColorizer;

        TabStrip(Context context) {
            super(context);
            // LinearLayout skips onDraw by default; this turns it on so the underline is painted.
            setWillNotDraw(false);
            indicatorHeight = (int) (INDICATOR_HEIGHT_DP * context.getResources().getDisplayMetrics().density);
        }

        void onViewPagerPageChanged(int position, float positionOffset) {
            selectedPosition = position;
            selectionOffset = positionOffset;
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            final int childCount = getChildCount();
            // No tabs, no colorizer, or a position past the last tab means nothing is drawn.
            if (childCount == 0 || tabColorizer == null || selectedPosition >= childCount) {
                return;
            }
            View selectedTab = getChildAt(selectedPosition);
            int left = selectedTab.getLeft();
            int right = selectedTab.getRight();
            // Interpolates both edges toward the next tab, e.g. offset 0.25 from left 0 to a next
            // left of 100 gives 25; the last tab has no next, so it stays put.
            if (selectionOffset > 0f && selectedPosition < childCount - 1) {
                View nextTab = getChildAt(selectedPosition + 1);
                left = (int) (selectionOffset * nextTab.getLeft() + (1.0f - selectionOffset) * left);
                right = (int) (selectionOffset * nextTab.getRight() + (1.0f - selectionOffset) * right);
            }
            indicatorPaint.setColor(tabColorizer.getIndicatorColor(selectedPosition));
            // A bar indicatorHeight pixels tall along the strip's bottom edge.
            canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
        }
    }
}
