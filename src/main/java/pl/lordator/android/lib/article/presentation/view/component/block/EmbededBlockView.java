/*
 * Fetches HTML for an embedded block through GetEmbededHtmlUseCase and loads each emitted string
 * into the inherited web view. The fetch is keyed by the block's embed div, a site taken from the
 * advertisement configuration and an area from the model, with the last two falling back to an
 * empty string. Only the constructor taking the use case sets it, so instances built through the
 * AttributeSet constructors, and any instance after destroy, render nothing.
 */
package pl.lordator.android.lib.article.presentation.view.component.block;

import android.content.Context;
import android.util.AttributeSet;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.interactor.GetEmbededHtmlUseCase;
import pl.lordator.android.lib.article.presentation.model.block.EmbededBlockModel;

import rx.Subscriber;

/** Embeded block view representation. Based on {@link WebBlockView} */
public class EmbededBlockView extends WebBlockView<EmbededBlockModel> {

  private EmbededBlockModel blockModel;

  @Override
  public EmbededBlockModel getBlockModel() {
    return blockModel;
  }

  @Override
  public void setBlockModel(EmbededBlockModel blockModel) {
    this.blockModel = blockModel;
  }

  private GetEmbededHtmlUseCase getEmbededHtmlUseCase;
  private ArticleConfiguration.Advertisement advertisementConfiguration;

  public EmbededBlockView(Context context, GetEmbededHtmlUseCase getEmbededHtmlUseCase) {
    super(context);
    this.getEmbededHtmlUseCase = getEmbededHtmlUseCase;
  }

  public EmbededBlockView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public EmbededBlockView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override
  public void render(EmbededBlockModel embededBlockModel) {
    // A null use case, from the AttributeSet constructors or after destroy, turns render into a
    // no-op.
    if (getEmbededHtmlUseCase != null) {
      getEmbededHtmlUseCase.execute(
          new HtmlSubscriber(),
          embededBlockModel.getEmbededDiv(),
          getSite(),
          getArea(embededBlockModel));
    }
  }

  /**
   * Each emitted string goes straight to loadData; completion and errors are ignored, so a failed
   * fetch leaves the view showing whatever it had before.
   */
  private class HtmlSubscriber extends Subscriber<String> {
    @Override
    public void onCompleted() {}

    @Override
    public void onError(Throwable e) {}

    @Override
    public void onNext(String data) {
      loadData(data);
    }
  }

  /**
   * Read when render runs, so it must be set before render for the site to reach the request.
   */
  public void setAdvertisementConfiguration(
      ArticleConfiguration.Advertisement advertisementConfiguration) {
    this.advertisementConfiguration = advertisementConfiguration;
  }

  private String getArea(EmbededBlockModel embededBlockModel) {
    // An empty area is sent when the model has none.
    return embededBlockModel.getDfpArea() != null ? embededBlockModel.getDfpArea() : "";
  }

  private String getSite() {
    // Falls back to an empty site when either the configuration or its site is missing.
    return advertisementConfiguration != null && advertisementConfiguration.getSite() != null
        ? advertisementConfiguration.getSite()
        : "";
  }

  @Override
  public void destroy() {
    // Dropping the use case first stops any later render from starting a new fetch.
    getEmbededHtmlUseCase = null;
    super.destroy();
  }
}
