/*
 * Draws the slider's bar as one horizontal line and snaps pin positions to the nearest tick.
 * Callers place the line with setHorizontalPosition and setY and set tick spacing with
 * setSegmentInterval; the nearest-tick methods then map a PinView's x onto that grid. Stroke width
 * and colour come from TimeBar attributes or defaults.
 */
package pl.privozo.programtv.view.widget.timeslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import pl.privozo.programtv.R;

import timber.log.Timber;

public class BarView extends View {

    private static final String TAG = "BarView";

    private static final int DEFAULT_BAR_COLOR = 0xFF000000;
    private static final int DEFAULT_BAR_STROKE_WIDTH = 2;

    private float mLeftX;
    private float mRightX;
    private float mY;
    private float mSegmentInterval;

    private Paint mBarPaint;

    public BarView(Context context) {
        super(context);
        initDefaultBarView();
    }

    public BarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initBarView(attrs);
    }


    /**
     * Overrides View.setY without calling super, so the view is not moved; the value is only the y
     * at which the line is drawn.
     */
    public void setY(float y) {
        mY = y;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawLine(mLeftX, mY, mRightX, mY, mBarPaint);

        super.draw(canvas);
    }

    public void setHorizontalPosition(float left, float width) {
        mLeftX = left;
        mRightX = mLeftX + width;
    }

    /**
     * numSegments counts tick positions including both ends, giving numSegments-1 gaps: length 480
     * with 25 positions gives 20. numSegments must be at least 2.
     */
    public void setSegmentInterval(float barLength, int numSegments) {
        mSegmentInterval = barLength / (numSegments - 1);
    }

    public float getLeftX() {
        return mLeftX;
    }

    public float getRightX() {
        return mRightX;
    }

    public float getNearestTickCoordinate(PinView pinView) {
        int nearestTickIdx = getNearestTickIndex(pinView);
        return mLeftX + nearestTickIdx * mSegmentInterval;
    }

    /**
     * Rounds the pin's offset from the bar start to the nearest tick by adding half an interval
     * and truncating: left 10, interval 20, pin at 35 gives (25+10)/20 = 1.75, index 1; pin at 41
     * gives 2.05, index 2.
     */
    public int getNearestTickIndex(PinView pinView) {
        float farPinPosition = pinView.getX() - mLeftX;
        return (int) ((farPinPosition + mSegmentInterval / 2) / mSegmentInterval);
    }

    public float getBarLength() {
        return mRightX - mLeftX;
    }

    private void initBarView(AttributeSet attributeSet) {
        TypedArray barArray =
                getContext().obtainStyledAttributes(attributeSet, R.styleable.TimeBar, 0, 0);

        // Stroke width uses the dip unit and is truncated to whole pixels; failures are logged,
        // and finally still recycles the TypedArray.
        try {
            int barStrokeWidth = (int) TimeSliderUtils
                    .getDimensionInUnit(getResources(), barArray, 4, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_STROKE_WIDTH);
            int barColor = barArray.getColor(0, DEFAULT_BAR_COLOR);

            createBarPaint(barColor, barStrokeWidth);
        } catch (Exception e) {
            Timber.e(e,"Something wrong when read and initializing values ");
        } finally {
            barArray.recycle();
        }
    }

    private void initDefaultBarView() {
        int defaultBarStrokeWidth = (int) TimeSliderUtils
                .getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_BAR_STROKE_WIDTH);

        createBarPaint(DEFAULT_BAR_COLOR, defaultBarStrokeWidth);
    }

    private void createBarPaint(int color, float stroke){
        mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarPaint.setColor(color);
        mBarPaint.setStrokeWidth(stroke);
    }
}
