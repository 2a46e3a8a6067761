/*
 * Draws filled bars in place of title text lines, two by default. Bar heights and gaps come from
 * dimension resources. onMeasure sizes the view to fit the bars unless the parent fixes or limits
 * the height. onDraw paints one bar per line, the first spanning the full width and the later ones
 * shortened on the right.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

public class RecommendedTextPlaceholderView extends View {

    private static final int DEFAULT_LINES = 2;
    /**
     * The gap between bars is 0.6 times the title text size, e.g. a 20 px text size gives a 12 px
     * gap.
     */
    private static final float MULTILINE_FACTOR = 0.6F;
    /**
     * Reused for every bar so onDraw allocates nothing.
     */
    private final Rect rectPlaceholder = new Rect();
    private int lines;
    private int margin;
    private int height;
    private int placeholderColor;
    private int secondLineRightMargin;
    private Paint paint;

    public RecommendedTextPlaceholderView(Context context) {
        this(context, null);
    }

    public RecommendedTextPlaceholderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecommendedTextPlaceholderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context);
    }

    private void initialize(Context context) {
        placeholderColor = ContextCompat.getColor(context, R.color.article_related_placeholder_background);
        height = (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
        margin = (int) (getResources().getDimension(R.dimen.article_related_title_text_size) * MULTILINE_FACTOR);
        secondLineRightMargin = (int) getResources().getDimension(R.dimen.article_related_normal_second_line_right_margin);
        lines = DEFAULT_LINES;

        initializePaints();
    }

    private void initializePaints() {
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(placeholderColor);
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int computedHeight = computeViewHeight();

        // EXACTLY takes the parent's height, AT_MOST caps the computed height, and UNSPECIFIED
        // keeps it; the width always comes from the spec.
        switch (heightMode) {
            case MeasureSpec.EXACTLY:
                computedHeight = heightSize;
                break;
            case MeasureSpec.AT_MOST:
                computedHeight = Math.min(computedHeight, heightSize);
                break;
        }

        setMeasuredDimension(widthSize, computedHeight);
    }

    private int computeViewHeight() {
        // Each line adds its bar height plus one gap, including after the last bar. Example:
        // padding 4 and 4, height 10, margin 6 and two lines give 4 + 20 + 12 + 4 = 40.
        return getPaddingTop() + height * lines + margin * lines + getPaddingBottom();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        for (int line = 0; line < lines; line++) {
            Rect rect = computePlaceholderPosition(canvas, line);
            canvas.drawRect(rect, paint);
        }
    }

    private Rect computePlaceholderPosition(Canvas canvas, int line) {
        rectPlaceholder.left = getPaddingLeft();
        rectPlaceholder.top = getPaddingTop() + margin * line + height * line;
        rectPlaceholder.right = widthStrategy(line, canvas.getWidth());
        rectPlaceholder.bottom = getPaddingTop() + height + height * line + margin * line;
        return rectPlaceholder;
    }

    private int widthStrategy(int currentLine, int canvasWidth) {
        switch (currentLine) {
            case 0:
                return canvasWidth - getPaddingRight();
            default:
                return canvasWidth - secondLineRightMargin - getPaddingRight();
        }
    }
}
