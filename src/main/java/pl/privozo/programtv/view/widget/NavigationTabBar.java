/*
 * A bar holding four ItemTabBar tabs inflated from a layout. Clicks on any of them go to one
 * listener set from outside. The current screen's tab type decides which tab is highlighted, and
 * the type is kept so callers can read it back.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import pl.privozo.programtv.R;

public class NavigationTabBar extends LinearLayout {

    @BindView(R.id.item_program)
    ItemTabBar mItemProgram;
    @BindView(R.id.item_channel)
    ItemTabBar mItemChannel;
    @BindView(R.id.item_recommend)
    ItemTabBar mItemRecommend;
    @BindView(R.id.item_reminder)
    ItemTabBar mItemReminder;
    /**
     * Optional; while it is null, tab clicks are dropped.
     */
    private View.OnClickListener mOnTabBarClickListener;
    private ItemTabBar.TypeItemTabBar mTypeOfActivity;

    public NavigationTabBar(final Context context) {
        super(context);
        initView();
    }

    public NavigationTabBar(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public NavigationTabBar(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public NavigationTabBar(final Context context, final AttributeSet attrs, final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_navigation_tab_bar, this);
        ButterKnife.bind(this);
    }

    public void setOnTabBarClickListener(final View.OnClickListener onTabBarClickListener) {
        mOnTabBarClickListener = onTabBarClickListener;
    }

    @OnClick({R.id.item_program, R.id.item_channel, R.id.item_recommend, R.id.item_reminder})
    void onItemClick(final View v) {
        if (mOnTabBarClickListener != null) {
            mOnTabBarClickListener.onClick(v);
        }
    }

    /**
     * Only the matching tab's highlight is called, so the other tabs keep their state, which
     * starts unhighlighted. A null type makes the switch throw NullPointerException.
     */
    public void setTypeOfActivityAndHighlightIcon(final ItemTabBar.TypeItemTabBar typeOfActivity) {
        mTypeOfActivity = typeOfActivity;

        highlightIconByType();
    }

    public ItemTabBar.TypeItemTabBar getTypeOfActivity() {
        return mTypeOfActivity;
    }

    private void highlightIconByType() {
        switch (mTypeOfActivity) {
            case PROGRAM:
                mItemProgram.highlight();
                break;
            case CHANNEL:
                mItemChannel.highlight();
                break;
            case RECOMMEND:
                mItemRecommend.highlight();
                break;
            case REMINDER:
                mItemReminder.highlight();
                break;
        }
    }
}
