/*
 * Supplies VideoHeaderDataMapper instances for injection and holds one provider for each
 * constructor dependency. create() wraps the three providers in a new factory. Each get() then
 * pulls a value from every provider and builds a new mapper with them.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class VideoHeaderDataMapper_Factory implements Factory<VideoHeaderDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider;

  private final Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider;

  public VideoHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    this.imageUrlProvider = imageUrlProvider;
    this.dfpAreaDataMapperProvider = dfpAreaDataMapperProvider;
    this.dfpKeywordsDataMapperProvider = dfpKeywordsDataMapperProvider;
  }

  @Override
  public VideoHeaderDataMapper get() {
    // Arguments follow the constructor's order: image provider, area mapper, keywords mapper. All
    // three providers are asked again on each call, so this factory caches nothing.
    return newInstance(imageUrlProvider.get(), dfpAreaDataMapperProvider.get(), dfpKeywordsDataMapperProvider.get());
  }

  public static VideoHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<DfpAreaDataMapper> dfpAreaDataMapperProvider,
      Provider<DfpKeywordsDataMapper> dfpKeywordsDataMapperProvider) {
    // Each call returns a separate factory; no instance is shared between callers.
    return new VideoHeaderDataMapper_Factory(imageUrlProvider, dfpAreaDataMapperProvider, dfpKeywordsDataMapperProvider);
  }

  public static VideoHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider,
      DfpAreaDataMapper dfpAreaDataMapper, DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    return new VideoHeaderDataMapper(imageUrlProvider, dfpAreaDataMapper, dfpKeywordsDataMapper);
  }
}
