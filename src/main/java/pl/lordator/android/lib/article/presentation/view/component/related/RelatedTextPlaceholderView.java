/*
 * Draws skeleton bars that stand in for a related item's title while it loads. Colour, bar height,
 * gap, line count and the second line's right inset come from XML attributes, or from resource
 * defaults when there are none. One fill paint is built once. onMeasure reports a height of
 * padding plus lines × (height + margin). onDraw stacks one rectangle per line, separated by the
 * margin, with the first bar spanning the full width and each later bar shortened on the right.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import pl.lordator.android.lib.article.R;

/**
 * View for render placeholder for title in related section. Configurable colour, place and size of bars.
 */
public class RelatedTextPlaceholderView extends View {

  private static final String FLOW = "RelatedPlaceholderFlow";
  /**
   * The default gap is the title text size scaled by this factor; for example, a 20px text size
   * gives a 12px gap after the int cast.
   */
  private static final float MULTILINE_FACTOR = 0.6f;
  private static final int DEFAULT_LINES = 2;
  /**
   * A single Rect is reused for every bar, because each drawRect call reads it before the next
   * line overwrites it, which avoids allocating inside onDraw.
   */
  private Rect rectPlaceholder = new Rect();
  private Paint paint;
  private int height;
  private int margin;
  private int lines;
  private int secondLineRightMargin;
  private int color;

  public RelatedTextPlaceholderView(Context context) {
    this(context, null);
  }

  public RelatedTextPlaceholderView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public RelatedTextPlaceholderView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    initialize(context, attrs);
  }

  private void initialize(Context context, AttributeSet attrs) {
    int defaultColor = ContextCompat.getColor(context, R.color.article_related_placeholder_background);
    int defaultHeight = (int) getResources().getDimension(R.dimen.article_related_placeholder_height);
    // The cast truncates, so fractional pixel sizes round down.
    int defaultMargin = (int) (getResources().getDimension(R.dimen.article_related_title_text_size) * MULTILINE_FACTOR);
    int defaultSecondLineRightMargin = (int) getResources().getDimension(R.dimen.article_related_normal_second_line_right_margin);
    // attrs is null when the view is built from code through the one-argument constructor, and
    // then every value takes its default.
    if (attrs != null) {
      TypedArray a = context.obtainStyledAttributes(
          attrs,
          R.styleable.RelatedTextPlaceholderView, 0, 0);
      color = a.getColor(R.styleable.RelatedTextPlaceholderView_color, defaultColor);
      height = (int) a.getDimension(R.styleable.RelatedTextPlaceholderView_bar_height, defaultHeight);
      margin = (int) a.getDimension(R.styleable.RelatedTextPlaceholderView_bar_margin, defaultMargin);
      // A value of 0 draws nothing and measures to padding only.
      lines = a.getInteger(R.styleable.RelatedTextPlaceholderView_lines, DEFAULT_LINES);
      secondLineRightMargin = (int) a.getDimension(R.styleable.RelatedTextPlaceholderView_second_line_right_margin, defaultSecondLineRightMargin);
      // The TypedArray must not be read after recycle, so all five values are copied into fields
      // first.
      a.recycle();
    } else {
      color = defaultColor;
      height = defaultHeight;
      margin = defaultMargin;
      lines = DEFAULT_LINES;
      secondLineRightMargin = defaultSecondLineRightMargin;
    }
    initializePaints();
  }

  private void initializePaints() {
    paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    paint.setColor(color);
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
  }

  @Override
  protected void onMeasure(int widthMeasuredSpec, int heightMeasureSpec) {
    // The width always takes the spec size, whatever the spec mode is.
    int widthSize = MeasureSpec.getSize(widthMeasuredSpec);
    int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
    int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
    // No mode let it be as our default height
    int defaultHeight = computeViewHeight();
    int viewHeight;
    switch (heightSpecMode) {
      case MeasureSpec.EXACTLY:
        viewHeight = heightSpecSize;
        break;
      case MeasureSpec.AT_MOST:
        // Take the min of our length, and the parent
        viewHeight = Math.min(defaultHeight, heightSpecSize);
        break;
      default:
        viewHeight = defaultHeight;
    }
    setMeasuredDimension(widthSize, viewHeight);
  }

  private int computeViewHeight() {
    // The margin follows every line, including the last one, so it leaves a trailing gap; with no
    // padding, height 10, margin 12 and 2 lines, the result is 2×10 + 2×12 = 44.
    return getPaddingTop() + height * lines + margin * lines + getPaddingBottom();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    for (int i = 0; i < lines; i++) {
      canvas.drawRect(computePlaceholderPosition(canvas, i), paint);
    }
  }

  private Rect computePlaceholderPosition(Canvas canvas, int lineNumber) {
    rectPlaceholder.left = getPaddingLeft();
    rectPlaceholder.top = getPaddingTop() + margin * lineNumber + height * lineNumber;
    // The right edge uses the canvas width, not the measured width.
    rectPlaceholder.right = widthStrategy(lineNumber, canvas.getWidth());
    rectPlaceholder.bottom = getPaddingTop() + height * (lineNumber + 1) + (lineNumber * margin);
    return rectPlaceholder;
  }

  /**
   * For first line return the maximum right edge And next line return right edge minus smaller bar
   */
  private int widthStrategy(int lineNumber, int width) {
    return (lineNumber == 0 ? width : width - secondLineRightMargin) - getPaddingRight();
  }

}
