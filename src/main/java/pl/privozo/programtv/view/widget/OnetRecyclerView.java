/*
 * Wraps a RecyclerView and an empty-state label in a FrameLayout. init inflates and binds them,
 * then reads styled attributes to build the divider decoration, the layout manager, the empty text
 * and the top padding, and registers itself as an item touch listener. setAdapter moves a single
 * data observer from the old adapter to the new one. That observer shows the label whenever the
 * adapter reports a full change with zero items. setClickable flips a flag that
 * onInterceptTouchEvent reads to block touches on items. The scroll helpers act on the inner
 * RecyclerView.
 */
package pl.privozo.programtv.view.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import pl.privozo.programtv.R;

import timber.log.Timber;

/**
 * It is a custom implementation of RecyclerView
 * that doesn't need information about every specific layoutManager or itemDecoration.
 * Everything is handled by xml attributes.
 * Has a empty label related with emptyState ;).
 */

public class OnetRecyclerView extends FrameLayout
        implements RecyclerView.OnItemTouchListener {

    /**
     * Column count used by the grid and staggered grid managers when the spanCount attribute is
     * absent.
     */
    private static final int SPAN_COLUMN_DEFAULT = 2;

    @BindView(R.id.recycler_view) RecyclerView mRecyclerView;
    @BindView(R.id.empty_label) TextView mEmptyLabel;

    private RecyclerView.LayoutManager mLayoutManager;
    private RecyclerView.ItemDecoration mItemDecoration;
    /**
     * Reacts to full data-set change notifications. For example, notifyDataSetChanged with 0 items
     * shows the label, and with 3 items hides it.
     */
    private final RecyclerView.AdapterDataObserver mAdapterDataObserver = new RecyclerView.AdapterDataObserver() {
        @Override
        public void onChanged() {
            super.onChanged();
            // Reads the RecyclerView's adapter, which setAdapter keeps equal to mObservedAdapter.
            if (mRecyclerView.getAdapter().getItemCount() == 0) {
                mEmptyLabel.setVisibility(VISIBLE);
            } else {
                mEmptyLabel.setVisibility(GONE);
            }
        }
    };
    /**
     * Remembered so setAdapter can unregister the observer from the adapter it replaces.
     */
    private RecyclerView.Adapter mObservedAdapter;
    /**
     * Starts true, so item touches pass through until setClickable(false) is called.
     */
    private boolean mIsClickable = true;

    private int mTotalDy = 0;

    public OnetRecyclerView(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public OnetRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public OnetRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Returning true makes RecyclerView send the rest of the gesture to onTouchEvent below, which
     * ignores it, so no item receives the touch.
     */
    @Override
    public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        // If clickable != true individual item click not work
        return !mIsClickable;
    }

    @Override
    public void onTouchEvent(RecyclerView rv, MotionEvent e) {
    }

    /**
     * Left empty because the interception decision depends only on mIsClickable.
     */
    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Keeps the container's own clickable state and the item-blocking flag in step.
     */
    @Override
    public void setClickable(boolean clickable) {
        super.setClickable(clickable);
        mIsClickable = clickable;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    public void setScrollEnabled(boolean enabled) {
        // Only the linear manager supports this, so in grid or staggered mode the call has no
        // effect.
        if (mLayoutManager instanceof ScrollableLinearLayoutManager) {
            ((ScrollableLinearLayoutManager) mLayoutManager).setScrollEnabled(enabled);
        }
    }

    /**
     * Treats dy as a target absolute offset rather than a delta. With the current offset at 100
     * and dy 300 it scrolls by 200; with dy 50 it scrolls back by 50. The logged new offset shows
     * where the list actually stopped.
     */
    public void scrollBy(int dy) {
        int prevOffset = mRecyclerView.computeVerticalScrollOffset();
        mRecyclerView.scrollBy(0, dy - prevOffset);
        int newOffset = mRecyclerView.computeVerticalScrollOffset();
        Timber.d("Recycler, scrolling to %d \t %d \t %d", dy, prevOffset, newOffset);
    }


    /**
     * Only records the value in mTotalDy and logs it with the current offset; the scroll position
     * is not changed.
     */
    public void setTotalDy(int totalDy) {
        int newOffset = mRecyclerView.computeVerticalScrollOffset();

        Timber.d("Recycler, setTotalDy %d \t %d   \t %d", mTotalDy, totalDy, newOffset);
        mTotalDy = totalDy;
    }


    /**
     * The observer is registered on each adapter set here and unregistered from the adapter it
     * replaces.
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        // Unregister before swapping so the old adapter no longer drives the label.
        if (mObservedAdapter != null) {
            mObservedAdapter.unregisterAdapterDataObserver(mAdapterDataObserver);
        }
        mRecyclerView.setAdapter(adapter);
        mObservedAdapter = adapter;
        // A null adapter clears the list without registering the observer, and the label keeps its
        // current visibility.
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mAdapterDataObserver);
        }
    }

    public void addOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
    }

    public void removeOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.removeOnScrollListener(listener);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    /**
     * Set empty text to {@link #mEmptyLabel}
     */
    public void showEmptyLabel(@StringRes int emptyText) {
        // Shows the label regardless of item count; a later full change with items hides it again
        // through the observer.
        mEmptyLabel.setText(emptyText);
        mEmptyLabel.setVisibility(VISIBLE);
    }

    /**
     * Inflation must precede bind. The typed array is read by four helpers and then recycled,
     * after which it must not be touched.
     */
    private void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_onet_recycler_view, this);
        ButterKnife.bind(this);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.OnetRecyclerView);
        createDivider(typedArray);
        createLayoutManagers(typedArray);
        initEmptyView(typedArray);
        setTopPadding(typedArray);
        typedArray.recycle();
        // Registering this view is what lets onInterceptTouchEvent block item touches when it is
        // not clickable.
        mRecyclerView.addOnItemTouchListener(this);
    }

    private void setTopPadding(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.OnetRecyclerView_paddingTop)) {
            int topPadding = typedArray.getDimensionPixelOffset(R.styleable.OnetRecyclerView_paddingTop, 0);
            // Replaces only the top padding, keeping the left, right and bottom values from the
            // layout.
            mRecyclerView.setPadding(
                    mRecyclerView.getPaddingLeft(),
                    topPadding,
                    mRecyclerView.getPaddingRight(),
                    mRecyclerView.getPaddingBottom()
            );
        }
    }

    private void initEmptyView(TypedArray typedArray) {
        if (typedArray.hasValue(R.styleable.OnetRecyclerView_itemEmptyText)) {
            mEmptyLabel.setText(typedArray.getText(R.styleable.OnetRecyclerView_itemEmptyText));
        }
        // Hidden at start even when text is set; it appears later through the observer or
        // showEmptyLabel.
        mEmptyLabel.setVisibility(GONE);
    }

    private void createDivider(TypedArray typedArray) {
        // Stays null when no divider color is set, and then the decoration receives only the top
        // padding.
        GradientDrawable dividerDrawable = null;
        if (typedArray.hasValue(R.styleable.OnetRecyclerView_itemDividerColor)) {
            ColorStateList colorStateList = typedArray.getColorStateList(R.styleable.OnetRecyclerView_itemDividerColor);
            // mutate gives this view its own drawable state, so recoloring does not alter the
            // shared general_divider drawable. The cast assumes that resource is a shape drawable.
            dividerDrawable = (GradientDrawable) ContextCompat.getDrawable(getContext(), R.drawable.general_divider).mutate();
            // The ColorStateList overload exists from API 21; older versions get only the list's
            // default color.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dividerDrawable.setColor(colorStateList);
            } else {
                dividerDrawable.setColor(colorStateList.getDefaultColor());
            }

            // Density is truncated to whole pixels: 1.5 gives 1 px, 2.0 gives 2 px and 3.0 gives 3
            // px. This value is the default width and height when the attributes are not set.
            int onePixel = (int) getContext().getResources().getDisplayMetrics().density;
            int dividerWidth = typedArray.getDimensionPixelOffset(R.styleable.OnetRecyclerView_itemDividerWidth, onePixel);
            int dividerHeight = typedArray.getDimensionPixelOffset(R.styleable.OnetRecyclerView_itemDividerHeight, onePixel);
            dividerDrawable.setBounds(0, 0, dividerWidth, dividerHeight);
        }
        int paddingTop = typedArray.getDimensionPixelOffset(R.styleable.OnetRecyclerView_itemDividerPaddingTop, 0);
        mItemDecoration = new VerticalSpaceItemDecoration(dividerDrawable, paddingTop);
        mRecyclerView.addItemDecoration(mItemDecoration);
    }

    private void createLayoutManagers(TypedArray typedArray) {
        // Defaults are linear type 0, two columns and vertical orientation; an unknown type id
        // falls back to linear through getTypeById.
        int type = typedArray.getInteger(R.styleable.OnetRecyclerView_layoutManager,
                LayoutManagerType.LINEAR.mLayoutId);
        int spanCount = typedArray.getInteger(R.styleable.OnetRecyclerView_spanCount,
                SPAN_COLUMN_DEFAULT);
        int orientation = typedArray.getInteger(R.styleable.OnetRecyclerView_orientation,
                RecyclerView.VERTICAL);

        // getTypeById never returns null, so one of the three cases always assigns mLayoutManager
        // before it is set on the list.
        switch (LayoutManagerType.getTypeById(type)) {
            case LINEAR:
                mLayoutManager = new ScrollableLinearLayoutManager(getContext(), orientation, false);
                break;
            case GRID:
                mLayoutManager = new GridLayoutManager(getContext(), spanCount, orientation,
                        false);
                break;
            case STAGGERED_GRID:
                mLayoutManager = new StaggeredGridLayoutManager(spanCount, orientation);
                break;
        }
        mRecyclerView.setLayoutManager(mLayoutManager);
    }

    /**
     * Layout manager types that can be chosen in xml
     */
    private enum LayoutManagerType {
        /**
         * These ids are the integer values read from the layoutManager attribute.
         */
        LINEAR (0),
        GRID (1),
        STAGGERED_GRID (2);

        private int mLayoutId;

        LayoutManagerType(int layoutId) {
            this.mLayoutId = layoutId;
        }

        public int getLayoutId() {
            return mLayoutId;
        }

        /**
         * Any unmatched id, for example 7 or -1, falls back to LINEAR.
         */
        public static LayoutManagerType getTypeById(int id) {
            switch (id) {
                case 0:
                    return LINEAR;
                case 1:
                    return GRID;
                case 2:
                    return STAGGERED_GRID;
                default:
                    return LINEAR;
            }
        }
    }
}
