/*
 * Builds RelatedSectionViewRenderer instances for Dagger from five providers, one per constructor
 * argument. create() wraps the providers into a factory. get() asks each provider for a value at
 * the moment of the call and forwards them through newInstance in a fixed order: context,
 * configuration, presenter, callback, advertisement. newInstance also lets callers that already
 * hold the five values construct the renderer directly.
 */
package pl.lordator.android.lib.article.presentation.view.component.related;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

/**
 * Holds only providers, not values, so nothing is resolved until get() runs.
 */
public final class RelatedSectionViewRenderer_Factory implements Factory<RelatedSectionViewRenderer> {
  private final Provider<Context> contextProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<RelatedPresenter> relatedPresenterProvider;

  private final Provider<RelatedCallback> relatedCallbackProvider;

  /**
   * Advertisement is nested in ArticleConfiguration but comes from its own provider, independent
   * of articleConfigurationProvider.
   */
  private final Provider<Advertisement> advertisementProvider;

  public RelatedSectionViewRenderer_Factory(Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RelatedPresenter> relatedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider,
      Provider<Advertisement> advertisementProvider) {
    this.contextProvider = contextProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.relatedPresenterProvider = relatedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
    this.advertisementProvider = advertisementProvider;
  }

  @Override
  public RelatedSectionViewRenderer get() {
    // Every get() call asks all five providers again, so whether renderers share a presenter or
    // callback depends on how those providers are scoped.
    return newInstance(contextProvider.get(), articleConfigurationProvider.get(), relatedPresenterProvider.get(), relatedCallbackProvider.get(), advertisementProvider.get());
  }

  public static RelatedSectionViewRenderer_Factory create(Provider<Context> contextProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RelatedPresenter> relatedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider,
      Provider<Advertisement> advertisementProvider) {
    return new RelatedSectionViewRenderer_Factory(contextProvider, articleConfigurationProvider, relatedPresenterProvider, relatedCallbackProvider, advertisementProvider);
  }

  public static RelatedSectionViewRenderer newInstance(Context context,
      ArticleConfiguration articleConfiguration, RelatedPresenter relatedPresenter,
      RelatedCallback relatedCallback, Advertisement advertisement) {
    // The argument order must match the RelatedSectionViewRenderer constructor exactly, because
    // several of the parameters could be swapped without a type error only if their types matched.
    return new RelatedSectionViewRenderer(context, articleConfiguration, relatedPresenter, relatedCallback, advertisement);
  }
}
