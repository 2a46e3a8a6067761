/*
 * Builds RecommendedSectionViewRenderer instances for the dependency injector from providers of
 * the article configuration, the presenter and the related-item callback.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.presenter.RecommendedPresenter;
import pl.lordator.android.lib.article.presentation.view.component.callback.RelatedCallback;

public final class RecommendedSectionViewRenderer_Factory implements Factory<RecommendedSectionViewRenderer> {
  /**
   * The providers are kept unresolved; each one is asked for a value only when get runs.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<RecommendedPresenter> recommendedPresenterProvider;

  private final Provider<RelatedCallback> relatedCallbackProvider;

  public RecommendedSectionViewRenderer_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.recommendedPresenterProvider = recommendedPresenterProvider;
    this.relatedCallbackProvider = relatedCallbackProvider;
  }

  @Override
  public RecommendedSectionViewRenderer get() {
    // A new renderer is returned on each call. Because the constructor reads isContentPayable
    // immediately, the configuration's value at this moment is the one the renderer keeps.
    return newInstance(articleConfigurationProvider.get(), recommendedPresenterProvider.get(), relatedCallbackProvider.get());
  }

  public static RecommendedSectionViewRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<RecommendedPresenter> recommendedPresenterProvider,
      Provider<RelatedCallback> relatedCallbackProvider) {
    // create just wraps the providers in a new factory.
    return new RecommendedSectionViewRenderer_Factory(articleConfigurationProvider, recommendedPresenterProvider, relatedCallbackProvider);
  }

  public static RecommendedSectionViewRenderer newInstance(
      ArticleConfiguration articleConfiguration, RecommendedPresenter recommendedPresenter,
      RelatedCallback relatedCallback) {
    // newInstance skips the providers, for callers that already hold the three dependencies.
    return new RecommendedSectionViewRenderer(articleConfiguration, recommendedPresenter, relatedCallback);
  }
}
