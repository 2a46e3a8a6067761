/*
 * Supplies TitleModelDataMapper instances for injection from a provider of ArticleConfiguration.
 * Unlike the factories for the mappers without dependencies, create() returns a new factory on
 * every call instead of a shared one.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;

public final class TitleModelDataMapper_Factory implements Factory<TitleModelDataMapper> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public TitleModelDataMapper_Factory(Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public TitleModelDataMapper get() {
    // The configuration is fetched from the provider on every call, and each call builds a new
    // mapper with it, so nothing is cached here.
    return newInstance(articleConfigurationProvider.get());
  }

  public static TitleModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new TitleModelDataMapper_Factory(articleConfigurationProvider);
  }

  public static TitleModelDataMapper newInstance(ArticleConfiguration articleConfiguration) {
    return new TitleModelDataMapper(articleConfiguration);
  }
}
