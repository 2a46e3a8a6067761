/*
 * Dagger Factory that builds an AdvertisementModelDataMapper from two Providers. get calls both
 * providers each time and hands the results to newInstance, so every get constructs a new mapper.
 * create only wraps the providers and does not resolve them.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementModelDataMapper_Factory implements Factory<AdvertisementModelDataMapper> {
  private final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public AdvertisementModelDataMapper_Factory(
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public AdvertisementModelDataMapper get() {
    // Providers are resolved here and not in the constructor, so dependencies are obtained only
    // when a mapper is requested.
    return newInstance(dfpAreaDataMapperProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  public static AdvertisementModelDataMapper_Factory create(
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    return new AdvertisementModelDataMapper_Factory(dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  public static AdvertisementModelDataMapper newInstance(
      DfpAreaDataMapper dfpAreaDataMapper, DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    // Constructs the mapper directly from already resolved dependencies, in constructor order:
    // area mapper first, then keywords mapper.
    return new AdvertisementModelDataMapper(dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}
