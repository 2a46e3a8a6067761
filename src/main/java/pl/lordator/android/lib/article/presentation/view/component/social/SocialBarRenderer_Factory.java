/*
 * Builds SocialBarRenderer instances for dependency injection from two providers, one for the
 * article configuration and one for the social callback. Each get call yields a new renderer
 * rather than a shared one, and the static helpers let callers create the factory or a renderer
 * without an instance.
 */
package pl.lordator.android.lib.article.presentation.view.component.social;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.view.component.callback.SocialCallback;

public final class SocialBarRenderer_Factory implements Factory<SocialBarRenderer> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<SocialCallback> socialCallbackProvider;

  public SocialBarRenderer_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SocialCallback> socialCallbackProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.socialCallbackProvider = socialCallbackProvider;
  }

  @Override
  public SocialBarRenderer get() {
    // Both providers are queried on every call, not once when the factory is built, so each
    // renderer receives whatever the providers return at that moment.
    return newInstance(articleConfigurationProvider.get(), socialCallbackProvider.get());
  }

  public static SocialBarRenderer_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<SocialCallback> socialCallbackProvider) {
    return new SocialBarRenderer_Factory(articleConfigurationProvider, socialCallbackProvider);
  }

  public static SocialBarRenderer newInstance(ArticleConfiguration articleConfiguration,
      SocialCallback socialCallback) {
    return new SocialBarRenderer(articleConfiguration, socialCallback);
  }
}
