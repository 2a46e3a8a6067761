/*
 * Builds BlockModelDataMapper instances for Dagger from five providers, one per constructor
 * argument. get() draws one value from each provider and passes them through newInstance, so each
 * call constructs a new mapper. create wraps the providers, and newInstance calls the constructor
 * directly for code that already holds the values.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.configuration.ArticleConfiguration.Advertisement.AdvertisementDetailProvider;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class BlockModelDataMapper_Factory implements Factory<BlockModelDataMapper> {
  /**
   * Held as providers rather than values, so nothing is fetched until get() is called.
   */
  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  private final Provider<TableModelDataMapper> tableModelDataMapperProvider;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<AdvertisementDetailProvider> advertisementDetailProvider;

  private final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public BlockModelDataMapper_Factory(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<TableModelDataMapper> tableModelDataMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<AdvertisementDetailProvider> advertisementDetailProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.articleConfigurationProvider = articleConfigurationProvider;
    this.tableModelDataMapperProvider = tableModelDataMapperProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.advertisementDetailProvider = advertisementDetailProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public BlockModelDataMapper get() {
    return newInstance(
        articleConfigurationProvider.get(),
        tableModelDataMapperProvider.get(),
        imageUrlProvider.get(),
        advertisementDetailProvider.get(),
        dfpKeywordsDataMapperProvider.get());
  }

  public static BlockModelDataMapper_Factory create(
      Provider<ArticleConfiguration> articleConfigurationProvider,
      Provider<TableModelDataMapper> tableModelDataMapperProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<AdvertisementDetailProvider> advertisementDetailProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new BlockModelDataMapper_Factory(
        articleConfigurationProvider,
        tableModelDataMapperProvider,
        imageUrlProvider,
        advertisementDetailProvider,
        dfpKeywordsDataMapperProvider);
  }

  /**
   * Passes the arguments straight to the package-private constructor, so code outside the package
   * can build the mapper through this public method.
   */
  public static BlockModelDataMapper newInstance(
      ArticleConfiguration articleConfiguration,
      TableModelDataMapper tableModelDataMapper,
      ImageUrlProvider imageUrlProvider,
      AdvertisementDetailProvider advertisementDetailProvider,
      DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new BlockModelDataMapper(
        articleConfiguration,
        tableModelDataMapper,
        imageUrlProvider,
        advertisementDetailProvider,
        dfpKeywordsDataMapper);
  }
}
