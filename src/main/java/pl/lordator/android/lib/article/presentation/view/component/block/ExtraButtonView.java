/*
 * Inflates a fixed extra-button layout stacked vertically at construction; it ignores the article
 * model, and every lifecycle, state and text size method is empty, so what it shows comes only
 * from the layout resource.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import pl.lordator.android.lib.article.R;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.view.component.SectionView;

/** View rendering extra button. */
public class ExtraButtonView extends LinearLayout implements SectionView<ArticleModel> {

  public ExtraButtonView(Context context) {
    this(context, null);
  }

  public ExtraButtonView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public ExtraButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Orientation is set before inflating so the layout's children stack top to bottom.
    setOrientation(VERTICAL);
    inflate(context, R.layout.view_extra_button, this);
  }

  /**
   * The article model is not used; nothing changes after construction.
   */
  @Override
  public void render(ArticleModel model) {}

  @Override
  public void restoreState(Bundle savedInstanceState) {}

  @Override
  public void saveState(Bundle savedInstanceState) {}

  @Override
  public void resume() {}

  @Override
  public void pause() {}

  @Override
  public void destroy() {}

  @Override
  public void setTextSizeFactor(int textSizeFactor) {}
}
