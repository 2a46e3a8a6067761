/*
 * Builds BlocksDomainMapper instances for Dagger from three dependency providers. create wraps the
 * providers, and get asks each provider for its dependency and passes them to newInstance, which
 * calls the constructor. Whether the dependencies are shared between mappers depends on what the
 * providers return.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.MvpHeaderDomainMapper;

public final class BlocksDomainMapper_Factory implements Factory<BlocksDomainMapper> {
  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private final Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider;

  public BlocksDomainMapper_Factory(
      Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider) {
    this.blockDomainMapperProvider = blockDomainMapperProvider;
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.mvpHeaderDomainMapperProvider = mvpHeaderDomainMapperProvider;
  }

  @Override
  public BlocksDomainMapper get() {
    // Every get call constructs a new mapper and asks each provider again, in constructor order.
    return newInstance(blockDomainMapperProvider.get(), blockGalleryDomainMapperProvider.get(), mvpHeaderDomainMapperProvider.get());
  }

  public static BlocksDomainMapper_Factory create(
      Provider<BlockDomainMapper> blockDomainMapperProvider,
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider) {
    return new BlocksDomainMapper_Factory(blockDomainMapperProvider, blockGalleryDomainMapperProvider, mvpHeaderDomainMapperProvider);
  }

  public static BlocksDomainMapper newInstance(
      BlockDomainMapper blockDomainMapper,
      BlockGalleryDomainMapper blockGalleryDomainMapper,
      MvpHeaderDomainMapper mvpHeaderDomainMapper) {
    // Lets callers that already hold the three mappers skip the providers.
    return new BlocksDomainMapper(blockDomainMapper, blockGalleryDomainMapper, mvpHeaderDomainMapper);
  }
}
