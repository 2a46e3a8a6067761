/*
 * Draws one horizontal line for TimeBar, from a left margin over a given length at a given
 * baseline, using a color and stroke width read from the TimeBar attributes. The owner sets the y
 * and margin on size changes and the length on every frame, then calls draw directly; the line can
 * be turned off by an attribute.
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

public class TimeLineView extends View  {
    private static final String TAG = "TimeLineView";

    /**
     * Given in dp and converted to pixels before use.
     */
    private static final float DEFAULT_TIMELINE_STROKE_WIDTH = 2f;
    private static final int DEFAULT_TIME_LINE_COLOR = 0xFFFF0000;

    private Paint mPaint;
    /**
     * setY is overridden to store the baseline here, so the View's own translation is never
     * changed.
     */
    private float mY;
    private float mLength;
    private float mLeftMargin;
    private boolean mTimeLineEnable;

    public TimeLineView(Context context) {
        super(context);
        initDefaultTimeLineView();
    }

    public TimeLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTimeLineView(attrs);
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.mTimeLineEnable) {
            // A negative length is only logged; the line is still drawn, extending left of the
            // margin.
            if (mLength < 0) {
                Timber.d("length shoulnd't be less then 0");
            }

            canvas.drawLine(this.mLeftMargin, this.mY, this.mLeftMargin + this.mLength, this.mY, this.mPaint);
        }

        super.draw(canvas);
    }

    @Override
    public void setY(float y) {
        mY = y;
    }

    public void setLeftMargin(float leftMargin) {
        this.mLeftMargin = leftMargin;
    }

    public void setLength(float length) {
        this.mLength = length;
    }

    private void initTimeLineView(AttributeSet attributeSet) {
        // Reads the host's TimeBar styleable, so both views are configured from one attribute set.
        TypedArray array = this.getContext().obtainStyledAttributes(attributeSet, R.styleable.TimeBar, 0, 0);

        try {
            // The line is shown unless the attribute disables it.
            this.mTimeLineEnable = array.getBoolean(26, true);
            int defaultColor = -65536;
            int timeLineColor = array.getColor(25, defaultColor);

            float defaultTimeLineStrokeWidth = TimeSliderUtils
                    .getDimensionInUnit(this.getResources(), array, 27, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TIMELINE_STROKE_WIDTH);
            // The cast truncates to whole pixels, e.g. 2 dp at density 2.625 gives 5.25, drawn as
            // 5.
            createLinePaint(timeLineColor, (int) defaultTimeLineStrokeWidth);
        } catch (Exception e) {
            Timber.e(e, "Something wrong when read and initializing values");
        } finally {
            array.recycle();
        }
    }

    private void initDefaultTimeLineView() {
        this.mTimeLineEnable = true;
        int defaultColor = DEFAULT_TIME_LINE_COLOR;
        float defaultTimeLineStrokeWidth = TimeSliderUtils.getValueInUnit(this.getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TIMELINE_STROKE_WIDTH);
        createLinePaint(defaultColor, (int) defaultTimeLineStrokeWidth);
    }

    private void createLinePaint(int color, float strokeWidth) {
        // Flag 1 is Paint.ANTI_ALIAS_FLAG; the round cap extends each end by half the stroke
        // width.
        this.mPaint = new Paint(1);
        this.mPaint.setColor(color);
        this.mPaint.setStrokeWidth(strokeWidth);
        this.mPaint.setStrokeCap(Paint.Cap.ROUND);
    }

}
