/*
 * Draws tick marks and their text labels along the slider bar. Ticks sit every mTickInterval
 * positions from mTickStartIndex up to mNumSegments-1, each a short vertical line below mY. Ticks
 * at or right of the active x use the active paint and earlier ones the normal paint. Labels are
 * position numbers offset by mBarStartIndex, turned into text by a PinBarAdapter and drawn centred
 * under each tick. Ticks and labels stay off unless enabled through TimeBar attributes.
 */
package pl.privozo.programtv.view.widget.timeslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import pl.privozo.programtv.R;

import timber.log.Timber;

public class TicksView extends View {

    private static final String TAG = "TicksView";

    private static final int DEFAULT_TICK_HEIGHT = 5;
    private static final int DEFAULT_TICK_COLOR_NORMAL = 0xFF000000;
    private static final int DEFAULT_TICK_COLOR_ACTIVE = 0xFFFF0000;
    private static final int DEFAULT_TICK_WIDTH = 2;
    private static final int DEFAULT_LABEL_PADDING_TOP = 5;

    private static final int DEFAULT_TICK_START = 0;
    private static final int DEFAULT_TICK_INTERVAL = 2;

    private static final int DEFAULT_LABEL_TEXT_COLOR = 0xFF000000;
    private static final int DEFAULT_LABEL_TEXT_SIZE = 10;

    /**
     * Geometry set from outside: mLeftMargin is the x of position 0, and mActivePositionRange is
     * the distance from it where active ticks begin.
     */
    private float mLeftMargin;
    private float mY;
    private float mSegmentInterval;
    private float mActivePositionRange;
    private int mNumSegments;

    /**
     * Added to each tick index before labelling, so labels can start at a value other than 0.
     */
    private int mBarStartIndex;

    private int mTickHeight;
    /**
     * Must be positive, or the drawing loops never advance.
     */
    private int mTickInterval;
    private int mTickStartIndex;

    private boolean mLabelEnable;
    private boolean mTickEnable;

    private int mTextPaddingTop;

    private PinBarAdapter mAdapter;

    private Paint mTickNormalPaint;
    private Paint mTickActivePaint;
    private Paint mTextPaint;

    public TicksView(Context context) {
        super(context);
        initDefaultTicksView();
    }

    public TicksView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initTicksView(attrs);
    }

    public void setY(float y) {
        mY = y;
    }

    @Override
    public void draw(Canvas canvas) {
        // super draws first, so ticks and labels land on top of the background.
        super.draw(canvas);

        if (mTickEnable) {
            drawTicks(canvas);
        }

        if (mLabelEnable) {
            drawLabels(canvas);
        }
    }

    public void setLeftMargin(float margin) {
        mLeftMargin = margin;
    }

    /**
     * Uses mNumSegments, so setNumSegments must be called first; length 480 with 25 positions
     * gives an interval of 20.
     */
    public void setBarLength(float length) {
        mSegmentInterval = length / (mNumSegments - 1);
    }

    public void setNumSegments(int numSegments) {
        mNumSegments = numSegments;
    }

    public void setActivePositionRange(float range) {
        mActivePositionRange = range;
    }

    public void setTypeface(Typeface typeface) {
        if (typeface != null) {
            mTextPaint.setTypeface(typeface);
        }
    }

    public void setAdapter(PinBarAdapter adapter) {
        mAdapter = adapter;
    }

    private void drawTicks(Canvas canvas) {
        // Example: margin 10, segment interval 20, tick interval 2 and range 100 give activeX 110,
        // so ticks at 10, 50 and 90 use the normal paint and ticks from 130 on the active one.
        float activePositionX = mLeftMargin + mActivePositionRange;
        // Positions run from mTickStartIndex to mNumSegments-1 inclusive; 25 positions, start 0
        // and interval 2 give 13 ticks.
        for (int i = mTickStartIndex; i < mNumSegments; i += mTickInterval) {
            float x = i * mSegmentInterval + mLeftMargin;

            // A tick exactly at the active x counts as active.
            if (activePositionX <= x) {
                canvas.drawLine(x, mY, x, mY + mTickHeight, mTickActivePaint);
            } else {
                canvas.drawLine(x, mY, x, mY + mTickHeight, mTickNormalPaint);
            }
        }
    }

    private void drawLabels(Canvas canvas) {
        for (int i = mTickStartIndex; i < mNumSegments; i += mTickInterval) {
            float x = i * mSegmentInterval + mLeftMargin;
            // With mBarStartIndex 6, tick position 4 is labelled from the string "10".
            String value = String.valueOf(mBarStartIndex + i);
            // The y is the text baseline, mTextPaddingTop below the tick's lower end; mAdapter
            // must be set when labels are enabled.
            canvas.drawText(mAdapter.getTickLabel(value), x, mY + mTextPaddingTop + mTickHeight, mTextPaint);
        }
    }

    private void initTicksView(AttributeSet attributeSet) {
        TypedArray ticksArray =
                getContext().obtainStyledAttributes(attributeSet, R.styleable.TimeBar, 0, 0);

        try {
            // Attribute reads fall back to the same defaults as the plain constructor; dimensions
            // use dip, text size uses sp, and int fields are truncated.
            mBarStartIndex = ticksArray.getInt(3, DEFAULT_TICK_START);

            mTickEnable = ticksArray.getBoolean(20, false);
            mTickStartIndex = ticksArray.getInt(23, DEFAULT_TICK_START);
            mTickInterval = ticksArray.getInt(22, DEFAULT_TICK_INTERVAL);
            mTickHeight = (int) TimeSliderUtils
                    .getDimensionInUnit(getResources(), ticksArray, 21, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TICK_HEIGHT);

            mLabelEnable = ticksArray.getBoolean(7, false);
            mTextPaddingTop = (int) TimeSliderUtils
                    .getDimensionInUnit(getResources(), ticksArray, 8, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LABEL_PADDING_TOP);
            int tickColorNormal = ticksArray.getColor(19, DEFAULT_TICK_COLOR_NORMAL);
            int tickColorActive = ticksArray.getColor(18, DEFAULT_TICK_COLOR_ACTIVE);
            float tickWidth = TimeSliderUtils
                    .getDimensionInUnit(getResources(), ticksArray, 24, TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TICK_WIDTH);

            float tickTextSize = TimeSliderUtils
                    .getDimensionInUnit(getResources(), ticksArray, 10,
                            TypedValue.COMPLEX_UNIT_SP, DEFAULT_LABEL_TEXT_SIZE);
            int tickTextColor = ticksArray.getColor(9, DEFAULT_LABEL_TEXT_COLOR);

            createTickNormalPaint(tickColorNormal, tickWidth);
            createTickActivePaint(tickColorActive, tickWidth);
            createTextPaint(tickTextColor, tickTextSize);
        } catch (Exception e) {
            Timber.e(e,"Something wrong when read and initializing values ");
        } finally {
            // Recycled in finally even when reading fails; failures are only logged.
            ticksArray.recycle();
        }
    }

    /**
     * Mirrors the attribute path with every value at its default, converted to pixels.
     */
    private void initDefaultTicksView() {
        mBarStartIndex = DEFAULT_TICK_START;

        mTickEnable = false;
        mTickStartIndex = DEFAULT_TICK_START;
        mTickInterval = DEFAULT_TICK_INTERVAL;
        mTickHeight = (int) TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TICK_HEIGHT);

        mLabelEnable = false;
        mTextPaddingTop = (int) TimeSliderUtils
                .getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_LABEL_PADDING_TOP);

        float tickWidth = TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_DIP, DEFAULT_TICK_WIDTH);
        float tickTextSize = TimeSliderUtils.getValueInUnit(getResources(), TypedValue.COMPLEX_UNIT_SP, DEFAULT_LABEL_TEXT_SIZE);

        createTickNormalPaint(DEFAULT_TICK_COLOR_NORMAL, tickWidth);
        createTickActivePaint(DEFAULT_TICK_COLOR_ACTIVE, tickWidth);
        createTextPaint(DEFAULT_LABEL_TEXT_COLOR, tickTextSize);
    }

    /**
     * The normal and active tick paints differ only in colour; the stroke width is the tick width.
     */
    private void createTickNormalPaint(int color, float width) {
        mTickNormalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTickNormalPaint.setColor(color);
        mTickNormalPaint.setStrokeWidth(width);
    }

    private void createTickActivePaint(int color, float width) {
        mTickActivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTickActivePaint.setColor(color);
        mTickActivePaint.setStrokeWidth(width);
    }

    private void createTextPaint(int color, float size) {
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint.setColor(color);
        mTextPaint.setTextSize(size);
        // Centre alignment puts each label's middle on its tick x.
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }
}
