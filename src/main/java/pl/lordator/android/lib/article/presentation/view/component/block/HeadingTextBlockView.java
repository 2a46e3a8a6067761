/*
 * Shows a heading: the model's text goes through the HTML rendering of the base view, then the
 * text is enlarged by an amount that grows as the heading level falls. Level 1 gets the largest
 * increase, level 6 none, and a level of zero or below keeps the base size.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import pl.lordator.android.lib.article.presentation.model.block.HeadingTextBlockModel;

/** View rendering text content which represents heading. Based on {@link HtmlBlockTextView} */
public class HeadingTextBlockView extends HtmlBlockTextView<HeadingTextBlockModel> {

  /**
   * Level at which the increase reaches zero; levels above it give a negative increase and shrink
   * the text.
   */
  private static final int MAX_LEVEL_SIZE = 6;
  /**
   * Sp added per level below MAX_LEVEL_SIZE.
   */
  private static final float TEXT_SIZE_MULTIPLIER = 0.5f;

  private HeadingTextBlockModel blockModel;

  @Override
  public HeadingTextBlockModel getBlockModel() {
    return blockModel;
  }

  @Override
  public void setBlockModel(HeadingTextBlockModel blockModel) {
    this.blockModel = blockModel;
  }

  public HeadingTextBlockView(Context context) {
    this(context, null);
  }

  public HeadingTextBlockView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HeadingTextBlockView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  public void render(HeadingTextBlockModel model) {
    super.render(model.getText());
    // Levels of zero or below leave the size the HTML rendering produced.
    if (model.getLevel() > 0) {
      setTextSize(TypedValue.COMPLEX_UNIT_PX, getHeadingTextSizeWithLevel(model.getLevel()));
    }
  }

  /**
   * Current size in px plus (6 - level) * 0.5 sp converted to px; for level 2 that is 2 sp, which
   * at a scaled density of 2 adds 4 px, taking 32 px to 36 px.
   */
  private int getHeadingTextSizeWithLevel(int level) {
    return (int)
        (getTextSize() + spToPx(getContext(), ((MAX_LEVEL_SIZE - level) * TEXT_SIZE_MULTIPLIER)));
  }

  private int spToPx(Context context, float sp) {
    DisplayMetrics r = context.getResources().getDisplayMetrics();
    // The converted value is truncated to int.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, r);
  }
}
