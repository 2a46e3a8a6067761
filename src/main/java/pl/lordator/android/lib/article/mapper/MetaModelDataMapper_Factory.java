/*
 * Dagger Factory for MetaModelDataMapper. It holds providers for the configuration, the date
 * mapper and the image URL provider. get calls all three in constructor order and passes the
 * results to newInstance, so every call yields a new mapper around whatever instances the
 * providers currently return.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleDateMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class MetaModelDataMapper_Factory implements Factory<MetaModelDataMapper> {
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<ArticleDateMapper> dateMapperProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  public MetaModelDataMapper_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> dateMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.dateMapperProvider = dateMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public MetaModelDataMapper get() {
    return newInstance(
        articleConfigurationProvider.get(),
        dateMapperProvider.get(),
        imageUrlProvider.get());
  }

  /**
   * Only wraps the three providers. None of them is called until get runs.
   */
  public static MetaModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<ArticleDateMapper> dateMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new MetaModelDataMapper_Factory(articleConfigurationProvider, dateMapperProvider, imageUrlProvider);
  }

  /**
   * Builds a mapper from dependencies already in hand, in the same order as the constructor.
   */
  public static MetaModelDataMapper newInstance(
      ArticleConfiguration articleConfiguration, ArticleDateMapper dateMapper,
      ImageUrlProvider imageUrlProvider) {
    return new MetaModelDataMapper(articleConfiguration, dateMapper, imageUrlProvider);
  }
}
