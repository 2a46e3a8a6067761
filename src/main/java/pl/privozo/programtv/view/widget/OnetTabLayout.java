/*
 * TabLayout that styles its tabs with Calligraphy fonts and reports tab state changes. setupLayout
 * must be called after the tabs exist. It sets each tab's width and regular font, installs a
 * selection listener and selects the first tab. The listener makes selected or reselected tab text
 * bold and unselected text regular, then forwards the position and state to the optional
 * interface.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;

import io.github.inflationx.calligraphy3.CalligraphyUtils;
import io.github.inflationx.calligraphy3.TypefaceUtils;

import pl.privozo.programtv.model.enumeration.FontType;

public class OnetTabLayout extends TabLayout {

    // Passed to setupLayout to keep the tabs' own width
    public static final int CONTENT_WIDTH = -1;

    private OnetTabLayoutInterface mOnetTabLayoutInterface;

    /**
     * Called for every selection event after the tab's font has been updated; the position is the
     * tab index.
     */
    public interface OnetTabLayoutInterface {
        void onTabChange(int tabPosition, TabSelectedState state);
    }

    public enum TabSelectedState {
        SELECTED,
        UNSELECTED,
        RESELECTED;
    }

    public OnetTabLayout(Context context) {
        super(context);
    }

    public OnetTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public OnetTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnetTabLayoutInterface(OnetTabLayoutInterface onetTabLayoutInterface) {
        mOnetTabLayoutInterface = onetTabLayoutInterface;
    }

    /**
     * Needs at least one tab, since it selects tab 0. The listener is added before that selection,
     * so tab 0's callback, whether selected or reselected, runs and makes it bold. Any value other
     * than CONTENT_WIDTH is applied to each tab as a width in pixels.
     */
    public void setupLayout(int contentWith) {
        stylizeTabs(contentWith);
        setOnTabSelectedListener();
        getTabAt(0).select();
    }

    private void stylizeTabs(int contentWith) {
        // Relies on the tab strip being the first child, and on each tab view being a LinearLayout
        // whose second child is its TextView; any other structure makes these casts fail.
        LinearLayout tabStrip = ((LinearLayout) getChildAt(0));
        for (int x = 0; x < getTabCount(); x++) {
            final LinearLayout tabView = (LinearLayout) tabStrip.getChildAt(x);
            if (contentWith != CONTENT_WIDTH) {
                tabView.getLayoutParams().width = contentWith;
            }
            // Every tab starts with the regular font, and the selected one turns bold through the
            // listener.
            CalligraphyUtils.applyFontToTextView(
                    (TextView) tabView.getChildAt(1),
                    TypefaceUtils.load(getContext().getAssets(), FontType.REGULAR.getFontUri())
            );
        }
    }

    private void setOnTabSelectedListener() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null) {
                    int position = tab.getPosition();
                    onTabChange(position, TabSelectedState.SELECTED);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null) {
                    int position = tab.getPosition();
                    onTabChange(position, TabSelectedState.UNSELECTED);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {
                if (tab != null) {
                    int position = tab.getPosition();
                    onTabChange(position, TabSelectedState.RESELECTED);
                }
            }
        });
    }

    /**
     * Finds the same tab TextView that stylizeTabs styled, using the event's position.
     */
    private void onTabChange(int position, TabSelectedState tabSelectedState) {
        TextView textView =
                (TextView) ((LinearLayout)
                ((LinearLayout) getChildAt(0)).getChildAt(position)).getChildAt(1);

        // Reselecting applies bold again, so an already-selected tab stays bold.
        if (tabSelectedState == TabSelectedState.SELECTED ||
                tabSelectedState == TabSelectedState.RESELECTED) {
            CalligraphyUtils.applyFontToTextView(
                    textView,
                    TypefaceUtils.load(getContext().getAssets(), FontType.BOLD.getFontUri())
            );
        } else {
            CalligraphyUtils.applyFontToTextView(
                    textView,
                    TypefaceUtils.load(getContext().getAssets(), FontType.REGULAR.getFontUri())
            );
        }

        // The interface is optional; the font changes happen even when none is set.
        if (mOnetTabLayoutInterface != null) {
            mOnetTabLayoutInterface.onTabChange(position, tabSelectedState);
        }
    }
}
