/*
 * Draws one slider handle. A circle drawable is centred on the handle's own x and y, and above it
 * sits a pin drawable with a text label that a PinBarAdapter gives for the current value.
 * Position, value, adapter and pressed state are fields set from outside. isInTargetZone tests
 * touches against a square around the pin. Sizes, drawables and text style come from TimeBar
 * attributes or from defaults converted from dp and sp.
 */
package pl.privozo.programtv.view.widget.timeslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import pl.privozo.programtv.R;

import timber.log.Timber;

public class PinView extends View {

    private static final String TAG = "PinView";

    private static final int DEFAULT_PIN_RES_ID = R.drawable.pin;
    private static final int DEFAULT_PIN_TEXT_COLOR = 0xFF000000;
    private static final float DEFAULT_PIN_TEXT_SIZE = 10;
    private static final float DEFAULT_PIN_HEIGHT = 14;
    private static final float DEFAULT_PIN_WIDTH = 31;
    private static final float DEFAULT_PIN_PADDING = 11;

    private static final int DEFAULT_CIRCLE_RES_ID = R.drawable.time_slider_circle;
    private static final float DEFAULT_CIRCLE_RADIUS = 8;

    private static final float MINIMUM_TARGET_RADIUS_DP = 24;

    /**
     * Drawing coordinates of the circle's centre, kept apart from View's own position.
     */
    private float mX;
    private float mY;
    private float mTargetRadiusPx;

    /**
     * mPinWidth and mPinHeight are half-extents: the pin spans 2*mPinWidth across and 2*mPinHeight
     * up.
     */
    private int mPinWidth;
    private int mPinHeight;
    private int mPinPadding;
    private int mCircleRadius;
    private String mValue;

    private PinBarAdapter mAdapter;
    private Drawable mPin;
    private Drawable mCircle;
    private Paint mTextPaint;

    private final Rect mBounds = new Rect();
    private final Rect mCircleBounds = new Rect();

    private boolean mIsPressed = false;

    public PinView(Context context) {
        super(context);
        initDefaultPinView();
    }

    public PinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPinView(attrs);
    }

    /**
     * setY, getX and setX override View's versions without calling super. The view never moves;
     * these values only place the drawing, and BarView reads getX to snap the pin.
     */
    public void setY(float y) {
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    /**
     * Reports the flag set by press and release, not View's own pressed state.
     */
    @Override
    public boolean isPressed() {
        return mIsPressed;
    }

    @Override
    public void draw(Canvas canvas) {
        mCircleBounds.set((int) (mX - mCircleRadius), (int) (mY - mCircleRadius), (int) (mX + mCircleRadius), (int) (mY + mCircleRadius));
        mCircle.setBounds(mCircleBounds);
        mCircle.draw(canvas);

        // A pin height of 0 hides the pin and label, leaving only the circle; mAdapter must be set
        // before a draw that reaches this branch.
        if (mPinHeight > 0) {
            // With mY=100, mPinHeight=14 and mPinPadding=11, the pin spans y 61 to 89, ending
            // padding above the circle's centre.
            mBounds.set((int) mX - mPinWidth, (int) mY - mPinHeight * 2 - mPinPadding, (int) mX + mPinWidth, (int) mY - mPinPadding);
            mPin.setBounds(mBounds);

            String label = mAdapter.getLabel(mValue);
            mTextPaint.getTextBounds(label, 0, label.length(), mBounds);
            mPin.draw(canvas);
            // The baseline sits at the pin's vertical middle, 75 in that example, and centre
            // alignment places the label's middle at mX.
            canvas.drawText(label, mX, mY - mPinHeight - mPinPadding, mTextPaint);
        }

        super.draw(canvas);
    }

    /**
     * How far the drawing reaches left of mX: the wider of the pin's half-width and the circle
     * radius.
     */
    public float getMarginLeft() {
        return Math.max(mPinWidth, mCircleRadius);
    }

    public void setAdapter(PinBarAdapter adapter) {
        mAdapter = adapter;
    }

    public void setXValue(String value) {
        mValue = value;
    }

    public void press() {
        mIsPressed = true;
    }

    public void release() {
        mIsPressed = false;
    }

    /**
     * Square hit box of half-side mTargetRadiusPx, centred mPinPadding above the circle centre:
     * with mX=50, mY=100, padding 11 and radius 36, x in 14..86 and y in 53..125 hit.
     */
    public boolean isInTargetZone(float x, float y) {
        return Math.abs(x - mX) <= mTargetRadiusPx && Math.abs(y - mY + mPinPadding) <= mTargetRadiusPx;
    }

    public void setTypeface(Typeface typeface) {
        // A null typeface keeps the current one.
        if (typeface != null) {
            mTextPaint.setTypeface(typeface);
        }
    }

    private void initPinView(AttributeSet attributeSet) {
        TypedArray pinArray =
                getContext().obtainStyledAttributes(attributeSet, R.styleable.TimeBar, 0, 0);

        // Drawables come from resource ids with defaults; the four sizes use the dip unit and are
        // truncated to whole pixels.
        try {
            int pinRes = pinArray.getResourceId(13, DEFAULT_PIN_RES_ID);
            int pinTextColor = pinArray.getColor(14, DEFAULT_PIN_TEXT_COLOR);
            int circleRes = pinArray.getResourceId(6, DEFAULT_CIRCLE_RES_ID);
            float pinTextSize = TimeSliderUtils
                    .getDimensionInUnit(getResources(), pinArray, 15,
                            TypedValue.COMPLEX_UNIT_SP, DEFAULT_PIN_TEXT_SIZE);

            mPin = ContextCompat.getDrawable(getContext(), pinRes);
            mCircle = ContextCompat.getDrawable(getContext(), circleRes);
            createTextPaint(pinTextColor, pinTextSize);

            mPinHeight = (int) TimeSliderUtils
                    .getDimensionInUnit(getResources(), pinArray, 11, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PIN_HEIGHT);
            mPinWidth = (int) TimeSliderUtils
                    .getDimensionInUnit(getResources(), pinArray, 16, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PIN_WIDTH);
            mPinPadding = (int) TimeSliderUtils
                    .getDimensionInUnit(getResources(), pinArray, 12, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PIN_PADDING);
            mCircleRadius = (int) TimeSliderUtils
                    .getDimensionInUnit(getResources(), pinArray, 5, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CIRCLE_RADIUS);

            // The larger of MINIMUM_TARGET_RADIUS_DP and mPinHeight, truncated to int and then
            // converted as dp to pixels.
            mTargetRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) Math.max(MINIMUM_TARGET_RADIUS_DP, mPinHeight), getResources().getDisplayMetrics());
        } catch (Exception e) {
            Timber.e(e,"Something wrong when read and initializing values ");
        } finally {
            // Recycling in finally releases the TypedArray even when reading fails; a failure is
            // only logged.
            pinArray.recycle();
        }
    }

    private void initDefaultPinView() {
        float defaultPinTextSize = TimeSliderUtils
                .getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_SP, DEFAULT_PIN_TEXT_SIZE);

        mPin = ContextCompat.getDrawable(getContext(), DEFAULT_PIN_RES_ID);
        mCircle = ContextCompat.getDrawable(getContext(), DEFAULT_CIRCLE_RES_ID);
        createTextPaint(DEFAULT_PIN_TEXT_COLOR, defaultPinTextSize);

        mPinHeight = (int) TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PIN_HEIGHT);
        mPinWidth = (int) TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PIN_WIDTH);
        mPinPadding = (int) TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_PIN_PADDING);
        mCircleRadius = (int) TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_CIRCLE_RADIUS);

        mTargetRadiusPx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, (int) Math.max(MINIMUM_TARGET_RADIUS_DP, mPinHeight), getResources().getDisplayMetrics());
    }

    private void createTextPaint(int color, float size) {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(size);
        // Centre alignment makes drawText's x the middle of the label.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }
}
