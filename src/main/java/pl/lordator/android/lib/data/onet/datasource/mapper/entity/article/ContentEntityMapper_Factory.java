/*
 * Dagger factory for ContentEntityMapper, which holds a provider for its BlockEntityMapper
 * dependency; get resolves that provider, and newInstance makes the constructor call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContentEntityMapper_Factory implements Factory<ContentEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ContentEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  /**
   * The provider is resolved on each call, and every call builds a new ContentEntityMapper.
   */
  @Override
  public ContentEntityMapper get() {
    return newInstance(blockEntityMapperProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static ContentEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ContentEntityMapper_Factory(blockEntityMapperProvider);
  }

  /**
   * Builds the mapper directly from a BlockEntityMapper that has already been resolved.
   */
  public static ContentEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ContentEntityMapper(blockEntityMapper);
  }
}
