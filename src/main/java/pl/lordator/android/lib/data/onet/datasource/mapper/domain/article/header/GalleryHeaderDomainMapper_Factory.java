/*
 * Dagger factory that builds gallery header mappers from two providers. create only stores the
 * providers. Each get() asks both providers for their current instances and hands them to
 * newInstance, so every call yields a new mapper. Its dependencies are shared or fresh depending
 * on what the providers return. newInstance can also be called directly with dependencies that are
 * already resolved.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.CopyrightEntityMapper;

public final class GalleryHeaderDomainMapper_Factory implements Factory<GalleryHeaderDomainMapper> {
  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private final Provider<CopyrightEntityMapper> copyrightEntityMapperProvider;

  public GalleryHeaderDomainMapper_Factory(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.copyrightEntityMapperProvider = copyrightEntityMapperProvider;
  }

  @Override
  public GalleryHeaderDomainMapper get() {
    return newInstance(blockGalleryDomainMapperProvider.get(), copyrightEntityMapperProvider.get());
  }

  public static GalleryHeaderDomainMapper_Factory create(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<CopyrightEntityMapper> copyrightEntityMapperProvider) {
    return new GalleryHeaderDomainMapper_Factory(blockGalleryDomainMapperProvider, copyrightEntityMapperProvider);
  }

  public static GalleryHeaderDomainMapper newInstance(
      BlockGalleryDomainMapper blockGalleryDomainMapper, CopyrightEntityMapper copyrightEntityMapper) {
    return new GalleryHeaderDomainMapper(blockGalleryDomainMapper, copyrightEntityMapper);
  }
}
