/*
 * A Dagger factory for BlockGalleryDomainMapper. It keeps one Provider for each constructor
 * argument and builds a new mapper from their current values on every get().
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockGalleryDomainMapper_Factory implements Factory<BlockGalleryDomainMapper> {
  private final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  private final Provider<BlockDomainMapper> blockDomainMapperProvider;

  public BlockGalleryDomainMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.blockDomainMapperProvider = blockDomainMapperProvider;
  }

  /**
   * If the provider hands out a shared BlockDomainMapper, the header title and grouping state that
   * this gallery mapper sets on it are shared too.
   */
  @Override
  public BlockGalleryDomainMapper get() {
    return newInstance(blockTypeDomainMapperProvider.get(), blockDomainMapperProvider.get());
  }

  public static BlockGalleryDomainMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<BlockDomainMapper> blockDomainMapperProvider) {
    return new BlockGalleryDomainMapper_Factory(
        blockTypeDomainMapperProvider, blockDomainMapperProvider);
  }

  /**
   * Constructs the mapper directly from dependencies the caller already holds, without providers.
   */
  public static BlockGalleryDomainMapper newInstance(
      BlockTypeDomainMapper blockTypeDomainMapper, BlockDomainMapper blockDomainMapper) {
    return new BlockGalleryDomainMapper(blockTypeDomainMapper, blockDomainMapper);
  }
}
