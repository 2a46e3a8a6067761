/*
 * Shows a web block by loading the model's URL into the inherited web view, whereas
 * EmbededBlockView loads HTML it has fetched.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import pl.lordator.android.lib.article.presentation.model.block.WebBlockModel;

/** HTML block view representation. Based on {@link WebBlockView} */
public class HtmlBlockView extends WebBlockView<WebBlockModel> {

  private WebBlockModel blockModel;

  @Override
  public WebBlockModel getBlockModel() {
    return blockModel;
  }

  @Override
  public void setBlockModel(WebBlockModel blockModel) {
    this.blockModel = blockModel;
  }

  public HtmlBlockView(Context context) {
    this(context, null);
  }

  public HtmlBlockView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public HtmlBlockView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void render(WebBlockModel webBlockModel) {
    // Each render loads the URL again; the model passed in is not stored, so getBlockModel returns
    // only what setBlockModel set.
    loadUrl(webBlockModel.getUrl());
  }
}
