/*
 * Builds a horizontal index slider by computing geometry itself and drawing four helper views
 * (ticks, bar, time line, pin) straight onto its own canvas; it is a plain View, so they are never
 * attached as children. The range mBarStartIndex..mBarEndIndex becomes mSegmentCount positions,
 * and mCurrentIndex is the pin's zero-based position among them. Size changes and setters push the
 * baseline y, left margin and bar length into the helpers through the update methods. Touches move
 * the pin, which snaps to the nearest tick reported by BarView, and the listener is told through
 * onValueChanged. An optional Handler invalidates periodically so the adapter-driven time line is
 * redrawn.
 */
package pl.privozo.programtv.view.widget.timeslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.concurrent.TimeUnit;

import pl.privozo.programtv.R;

import timber.log.Timber;

/**
 * Draw an time slider with multiple seek points
 * on the line.
 */
public class TimeBar extends View {
    private static final String TAG = "TimeBar";

    /**
     * onMeasure falls back to these sizes when the parent gives no limit.
     */
    private static final int DEFAULT_WIDTH = 900;
    /**
     * Used when the height is unspecified; under AT_MOST the offered height may still shrink it.
     */
    private static final int DEFAULT_HEIGHT = 240;
    /**
     * Distance in dp from the view's bottom edge to the bar baseline; it is converted to pixels
     * during init and used by getYPos.
     */
    private static final float DEFAULT_BAR_PADDING_BOTTOM = 30f;
    /**
     * With the default start of 0 this gives 11 positions, and the pin starts on the last one.
     */
    private static final int DEFAULT_BAR_END_INDEX      = 10;
    public static final int DEFAULT_BAR_START_INDEX     = 0;

    /**
     * Stays null until setTypeface; the update methods pass it to the pin and ticks each time they
     * run.
     */
    private Typeface mTypeface;
    private final PinView mPinView;
    private final BarView mBarView;
    private final TimeLineView mTimeLineView;
    private final TicksView mTicksView;
    /**
     * Zero-based offset from the bar start, valid from 0 to mSegmentCount - 1; it is not the
     * displayed value.
     */
    private int mCurrentIndex;
    /**
     * Always end - start + 1; setBarIndex rejects anything below 2.
     */
    private int mSegmentCount;
    private OnIndexBarChangeListener mListener;
    /**
     * Stored in pixels.
     */
    private float mBarPaddingBottom;

    private int mBarStartIndex;
    private int mBarEndIndex;

    private PinBarAdapter mAdapter;
    /**
     * When true the listener fires on every tick change during a drag; otherwise only when the
     * touch ends.
     */
    private boolean mUpdateIndexOnMove;

    /**
     * Stays true until the pin is pressed or setPinIndex changes the index; while true,
     * setBarIndex moves the pin to the last position.
     */
    private boolean mFirstSetTickCount = true;

    private float mLastX;
    private float mLastY;
    /**
     * Horizontal and vertical distance summed since ACTION_DOWN; these are ints, so each float
     * step added to them is truncated.
     */
    private int mDiffX;
    private int mDiffY;

    /**
     * Created only when a refresh interval attribute is present.
     */
    private Handler mRefreshHandler;

    /**
     * Used while no adapter is set: labels pass through unchanged and the actual position is 0, so
     * the time line has zero length.
     */
    private final PinBarAdapter mDefaultPinBarAdapter = new PinBarAdapter() {
        @Override
        public String getLabel(String value) {
            return value;
        }

        @Override
        public String getTickLabel(String defaultTickLabel) {
            return defaultTickLabel;
        }

        @Override
        public float getActualPercentPosition() {
            return 0;
        }
    };

    /**
     * Keeps at most the first four characters, e.g. "12345" becomes "1234".
     */
    private PinTextFormatter mPinTextFormatter = (value) -> value.substring(0, Math.min(value.length(), 4));

    /**
     * Code-built instances skip attribute parsing and use the defaults.
     */
    public TimeBar(Context context) {
        super(context);
        this.mPinView = new PinView(context);
        this.mBarView = new BarView(context);
        this.mTimeLineView = new TimeLineView(context);
        this.mTicksView = new TicksView(context);
        initDefaultTimeBar();
    }

    public TimeBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mPinView = new PinView(context, attrs);
        this.mBarView = new BarView(context, attrs);
        this.mTimeLineView = new TimeLineView(context, attrs);
        this.mTicksView = new TicksView(context, attrs);
        initTimeBar(attrs);
    }

    public TimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mPinView = new PinView(context, attrs);
        this.mBarView = new BarView(context, attrs);
        this.mTimeLineView = new TimeLineView(context, attrs);
        this.mTicksView = new TicksView(context, attrs);
        initTimeBar(attrs);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Restore reads these same keys, so renaming one means changing both methods.
        Bundle bundle = new Bundle();
        bundle.putParcelable("instanceState", super.onSaveInstanceState());
        bundle.putInt("CurrentIndex", this.mCurrentIndex);
        bundle.putInt("SegmentCount", this.mSegmentCount);
        bundle.putInt("DiffX", this.mDiffX);
        bundle.putInt("DiffY", this.mDiffY);
        bundle.putFloat("LastX", this.mLastX);
        bundle.putFloat("LastY", this.mLastY);

        return bundle;
    }

    @Override
    public void onRestoreInstanceState(final Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            this.mCurrentIndex = bundle.getInt("CurrentIndex");
            this.mSegmentCount = bundle.getInt("SegmentCount");
            this.mDiffX = bundle.getInt("DiffX");
            this.mDiffY = bundle.getInt("DiffY");
            this.mLastX = bundle.getFloat("LastX");
            this.mLastY = bundle.getFloat("LastY");
            // mCurrentIndex already equals the argument, so this only range-checks it against the
            // restored segment count; the pin is repositioned later in onSizeChanged.
            setPinIndex(this.mCurrentIndex);
            super.onRestoreInstanceState(bundle.getParcelable("instanceState"));
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int width;
        int height;
        // AT_MOST takes the whole offered width rather than the default.
        if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
            width = widthSize;
        } else {
            width = DEFAULT_WIDTH;
        }

        if (heightMode == View.MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == View.MeasureSpec.AT_MOST) {
            height = Math.min(DEFAULT_HEIGHT, heightSize);
        } else {
            height = DEFAULT_HEIGHT;
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // All geometry depends on getWidth and getHeight, so every helper is repositioned here
        // before the first real draw.
        updatePin();
        updateBar();
        updateTimeLine();
        updateTickView();
        // Notifies the listener if the bar's nearest tick to the repositioned pin differs from
        // mCurrentIndex.
        if (mBarView.getNearestTickIndex(mPinView) != mCurrentIndex) {
            onValueChanged();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Order is important. First, the content should be positioned.

        mTicksView.setActivePositionRange(getActualTimePosition());
        // Ticks, bar and time line are painted before the pin so that the pin ends up on top.
        mTicksView.draw(canvas);
        mBarView.draw(canvas);
        // The length is the bar length times the adapter's percent, e.g. an 800 px bar at 0.25
        // gives a 200 px line from the left margin.
        mTimeLineView.setLength(getActualTimePosition());
        mTimeLineView.draw(canvas);
        mPinView.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!this.isEnabled()) {
            // Returning false lets a disabled bar pass touches to other views.
            return false;
        }

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Each gesture starts its direction measurement from zero.
                mDiffX = 0;
                mDiffY = 0;
                this.mLastX = event.getX();
                this.mLastY = event.getY();

                onActionDown(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                // The pin moves before the direction check, so a mostly vertical gesture can still
                // shift it slightly.
                onActionMove(event.getX());
                getParent().requestDisallowInterceptTouchEvent(true);
                final float x = event.getX();
                final float y = event.getY();

                mDiffX += Math.abs(x - mLastX);
                mDiffY += Math.abs(y - mLastY);

                mLastX = x;
                mLastY = y;

                // E.g. 3 px across and 10 px down so far returns false and lets the parent
                // intercept, such as a scrolling list.
                if (mDiffX < mDiffY) {
                    this.getParent().requestDisallowInterceptTouchEvent(false);
                    return false;
                }

                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like an up, so the pin still snaps and the listener fires.
            case MotionEvent.ACTION_CANCEL:
                this.getParent().requestDisallowInterceptTouchEvent(false);
                onActionUp(event.getX());
                break;

            default:
                return false;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mRefreshHandler != null) {
            // Stops the self-reposting refresh runnable, which would otherwise keep running after
            // detach.
            mRefreshHandler.removeCallbacksAndMessages(null);
        }
        super.onDetachedFromWindow();
    }

    public void setOnValueBarChangeListener(OnIndexBarChangeListener listener) {
        // Holds a single listener; a new one replaces the old, and null silences notifications.
        this.mListener = listener;
    }

    public void setAdapter(PinBarAdapter adapter) {
        mPinView.setAdapter(adapter);
        mTicksView.setAdapter(adapter);
        // Also stored because updatePin and updateTickView set the adapter again on each geometry
        // update.
        mAdapter = adapter;
    }

    public void setTypeface(Typeface typeface) {
        mTypeface = typeface;
        mPinView.setTypeface(typeface);
        mTicksView.setTypeface(typeface);
        invalidate();
    }

    public void setBarStartIndex(int barStartIndex) {
        // Keeps the current end; validation happens in setBarIndex.
        setBarIndex(barStartIndex, mBarEndIndex);
    }

    public void setBarEndIndex(int barEndIndex) {
        setBarIndex(mBarStartIndex, barEndIndex);
    }

    public void setBarIndex(int startIndex, int endIndex) {
        // E.g. 5..12 gives 8 positions, while equal start and end give 1 and throw.
        int segmentCount = endIndex - startIndex + 1;

        if (!isValidSegmentCount(segmentCount)) {
            Timber.e("segmentCount less than 2; invalid segmentCount.");
            throw new IllegalArgumentException("segmentCount less than 2; invalid segmentCount.");
        }

        this.mSegmentCount = segmentCount;
        this.mBarStartIndex = startIndex;
        this.mBarEndIndex = endIndex;
        if (mFirstSetTickCount) {
            // Before any user interaction the pin jumps to the last position.
            this.mCurrentIndex = segmentCount - 1;
            onValueChanged();
        }
        // After interaction the index is kept unless the new range no longer holds it; then it is
        // clamped to the last position.
        if (indexOutOfRange(mCurrentIndex)) {
            this.mCurrentIndex = this.mSegmentCount -  1;
            onValueChanged();
        }

        updateBar();
        updatePin();
        updateTickView();
        invalidate();
    }

    /**
     * Takes a zero-based position, not a displayed value; passing the current index does nothing,
     * including no listener call.
     */
    public void setPinIndex(int currentIndex) {
        if (indexOutOfRange(currentIndex)) {
            Timber.e("%d is out of bounds. Check that it is greater than the minimum (%d) and less than the maximum value (%d)", currentIndex, this.mBarStartIndex, this.mBarEndIndex);
            throw new IllegalArgumentException(currentIndex + " is out of bounds. Check that it is greater than the minimum (" + this.mBarStartIndex + ") and less than the maximum value (" + this.mBarEndIndex + ")");
        }

        if (currentIndex != this.mCurrentIndex) {
            if (mFirstSetTickCount) {
                mFirstSetTickCount = false;
            }
            this.mCurrentIndex = currentIndex;
            updatePin();
            onValueChanged();
            invalidate();
            requestLayout();
        }
    }

    private void initTimeBar(AttributeSet attrs) {
        final TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.TimeBar, 0, 0);

        try {
            // Attributes are read by their position in R.styleable.TimeBar; if anything throws,
            // the fields not yet assigned keep their zero values.
            this.mUpdateIndexOnMove = array.getBoolean(28, false);
            mBarStartIndex = array.getInt(3, DEFAULT_BAR_START_INDEX);
            mBarEndIndex = array.getInt(1, DEFAULT_BAR_END_INDEX);

            this.mBarPaddingBottom = TimeSliderUtils
                    .getDimensionInUnit(getResources(), array, 2, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_PADDING_BOTTOM);
            // -1 disables refreshing; any other value is in minutes.
            int refreshInterval = array.getInt(17, -1);

            // At construction no listener is set yet, so the onValueChanged call inside initValue
            // notifies nobody.
            initValue();
            initRefreshView(refreshInterval);

        } catch (Exception e) {
            Timber.e(e, "Something wrong when read and initializing values ");
        } finally {
            array.recycle();
        }
    }

    private void initDefaultTimeBar() {
        this.mUpdateIndexOnMove = false;
        mBarStartIndex = DEFAULT_BAR_START_INDEX;
        mBarEndIndex = DEFAULT_BAR_END_INDEX;

        this.mBarPaddingBottom = TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_PADDING_BOTTOM);

        initValue();
        initRefreshView(-1);
    }

    private void initValue() {
        /* The current position is always going to be the end position */
        this.mSegmentCount = mBarEndIndex - mBarStartIndex + 1;
        // With the defaults 0..10 this gives 11 positions and index 10.
        this.mCurrentIndex = this.mSegmentCount - 1;
        onValueChanged();
    }

    private void initRefreshView(int refreshInterval) {
        if (refreshInterval != -1) {
            // E.g. 5 minutes gives 300000 ms; the runnable reposts itself with the same delay
            // after each invalidate.
            final long delayMillis = TimeUnit.MINUTES.toMillis(refreshInterval);
            // The Handler is bound to the constructing thread's Looper, normally the main thread.
            mRefreshHandler = new Handler();
            mRefreshHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TimeBar.this.invalidate();
                    mRefreshHandler.postDelayed(this, delayMillis);
                }
            }, delayMillis);
        }
    }

    private void updateBar() {
        float length = getMaxLength();

        mBarView.setY(getYPos());
        // The bar starts at the pin's left margin and spans the full computed length.
        this.mBarView.setHorizontalPosition(getMarginLeft(), length);
        this.mBarView.setSegmentInterval(length, this.mSegmentCount);
    }

    private void updatePin() {
        float yPos = getYPos();
        mPinView.setY(yPos);
        // The pin is placed from the index, not the last touch position.
        mPinView.setX(getCurrentPositionX());
        mPinView.setXValue(getPinValue(mCurrentIndex));
        mPinView.setTypeface(mTypeface);
        mPinView.setAdapter(getTimeLineAdapter());
    }

    private void updateTimeLine() {
        float yPos = getYPos();
        mTimeLineView.setY(yPos);
        mTimeLineView.setLeftMargin(getMarginLeft());
    }

    private void updateTickView() {
        float yPos = getYPos();
        mTicksView.setY(yPos);
        mTicksView.setAdapter(getTimeLineAdapter());
        mTicksView.setNumSegments(mSegmentCount);
        mTicksView.setLeftMargin(getMarginLeft());
        mTicksView.setTypeface(mTypeface);
        mTicksView.setBarLength(getMaxLength());
    }

    private float getCurrentPositionX() {
        float marginLeft = this.getMarginLeft();
        float length = this.getMaxLength();

        // E.g. margin 20, length 800, index 5 of 11 gives 20 + 800 * 5/10 = 420; a count of 1
        // would divide by zero, which setBarIndex prevents.
        return marginLeft + length * ((float) this.mCurrentIndex / (float) (this.mSegmentCount - 1));
    }

    /**
     * Return left margin of the pin
     * @return left margin
     */
    public float getMarginLeft() {
        return mPinView.getMarginLeft();
    }

    /**
     * Return y position
     * @return y position
     */
    private float getYPos() {
        // Measured from the top, so the baseline sits mBarPaddingBottom pixels above the bottom
        // edge.
        return getHeight() - mBarPaddingBottom;
    }

    /**
     * Return bar length
     * @return bar length
     */
    private float getMaxLength() {
        // E.g. a 900 px wide view with no padding and a margin of 20 gives 860.
        return getMaxWidthSpace() - getMarginLeft() * 2;
    }

    /**
     * Return max width space
     * @return max width space
     */
    private float getMaxWidthSpace() {
        final float paddingRight = getPaddingRight();
        final float paddingLeft = getPaddingLeft();

        return getWidth() - paddingRight - paddingLeft;
    }

    /**
     * Check if the index is in the range
     * @param index index
     * @return true when the index is out of range
     */
    private boolean indexOutOfRange(int index) {
        // Tests zero-based positions, not the start/end values.
        return index < 0 || index >= this.mSegmentCount;
    }

    private void onActionDown(float x, float y) {
        // Only a touch inside the pin's zone presses it; other touches are handled on up.
        if (mPinView.isInTargetZone(x, y)) {
            pressPin(this.mPinView);
        }
    }

    private void onActionUp(float x) {
        if (mPinView.isPressed()) {
            releasePin(this.mPinView);
        } else {
            // A tap away from the pin moves it to the clamped x, and releasePin then snaps it to
            // the nearest tick.
            mPinView.setX(getXInBarRange(x));
            releasePin(this.mPinView);
            int nearestTickIndex = this.mBarView.getNearestTickIndex(this.mPinView);
            if (nearestTickIndex != this.mCurrentIndex) {
                mCurrentIndex = nearestTickIndex;
            }
        }
        // Fires on every touch end, even if the index did not change.
        onValueChanged();
    }

    private void onActionMove(float x) {
        if (mPinView.isPressed()) {
            movePin(this.mPinView, x);
        }
        int nearestTickIndex = this.mBarView.getNearestTickIndex(this.mPinView);
        // A touch at or beyond the content width forces the last index and moves the pin to the
        // bar's right end, whether or not it was pressed.
        if (x >= this.getRight() - this.getPaddingRight() - this.getLeft() - this.getPaddingLeft()) {
            nearestTickIndex = this.mSegmentCount - 1;
            movePin(this.mPinView, this.mBarView.getRightX());
        }
        if (nearestTickIndex != this.mCurrentIndex) {
            mCurrentIndex = nearestTickIndex;
            // Only the label is updated here; the pin keeps following the finger until release
            // snaps it.
            mPinView.setXValue(getPinValue(nearestTickIndex));
            if (this.mUpdateIndexOnMove) {
                onValueChanged();
            }
        }
    }

    private void pressPin(PinView pinView) {
        if (mFirstSetTickCount) {
            mFirstSetTickCount = false;
        }

        pinView.press();
    }

    private void releasePin(PinView pinView) {
        // The x is snapped first so that the label's index is taken from the snapped position.
        pinView.setX(this.mBarView.getNearestTickCoordinate(pinView));
        pinView.setXValue(this.getPinValue(this.mBarView.getNearestTickIndex(pinView)));
        invalidate();
        pinView.release();
    }

    private float getXInBarRange(float x) {
        // Clamps x into the bar, e.g. with the bar from 20 to 880, an x of 900 becomes 880 and 5
        // becomes 20.
        if (x > this.mBarView.getRightX()) {
            return this.mBarView.getRightX();
        } else {
            return x < this.mBarView.getLeftX() ? this.mBarView.getLeftX() : x;
        }
    }

    private String getPinValue(int index) {
        // The last position always shows mBarEndIndex; the others show start + index, e.g. start 5
        // and index 2 give 7.
        float value = index == this.mSegmentCount - 1 ? this.mBarEndIndex : index + this.mBarStartIndex;
        // Whole numbers are printed without ".0" before the formatter trims them.
        String pinValue = (double) value == Math.ceil(value) ? String.valueOf((int) value) : String.valueOf(value);
        return this.mPinTextFormatter.getText(pinValue);
    }

    private void movePin(PinView pinView, float x) {
        // An x outside the bar is ignored, and the pin stays where it was.
        if (x < this.mBarView.getLeftX()) {
            return;
        } else if (x > this.mBarView.getRightX()) {
            return;
        }

        if (pinView != null) {
            pinView.setX(x);
            this.invalidate();
        }
    }

    private void onValueChanged() {
        if (this.mListener != null) {
            int currentIndex = this.mCurrentIndex;
            // The listener gets both the zero-based index and the formatted label.
            this.mListener.onValueChangeListener(this, currentIndex, this.getPinValue(currentIndex));
        }
    }

    private PinBarAdapter getTimeLineAdapter() {
        return this.mAdapter == null ? this.mDefaultPinBarAdapter : this.mAdapter;
    }

    private float getActualTimePosition() {
        // Bar length times the adapter's fraction; the default adapter gives 0.
        return this.mBarView.getBarLength() * this.getTimeLineAdapter().getActualPercentPosition();
    }

    private boolean isValidSegmentCount(int segmentCount) {
        // Two positions are the minimum because getCurrentPositionX divides by count - 1.
        return segmentCount > 1;
    }

    /**
     * Handling pin value callback
     */
    public interface OnIndexBarChangeListener {
        /**
         *
         * @param TimeBar time bar
         * @param currentValueIndex index current value
         * @param value current value
         */
        void onValueChangeListener(TimeBar TimeBar, int currentValueIndex, String value);
    }

    public interface PinTextFormatter {

        /**
         * @param value Text value of the pin
         */
        String getText(String value);
    }
}
