/*
 * Dagger factory for ChoiceEntityMapper, which holds a provider for its BlockEntityMapper
 * dependency; get resolves that provider, and newInstance makes the constructor call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChoiceEntityMapper_Factory implements Factory<ChoiceEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ChoiceEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  /**
   * The provider is resolved on each call, and every call builds a new ChoiceEntityMapper.
   */
  @Override
  public ChoiceEntityMapper get() {
    return newInstance(blockEntityMapperProvider.get());
  }

  /**
   * Only stores the provider; nothing is resolved until get is called.
   */
  public static ChoiceEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ChoiceEntityMapper_Factory(blockEntityMapperProvider);
  }

  /**
   * Builds the mapper directly from a BlockEntityMapper that has already been resolved.
   */
  public static ChoiceEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ChoiceEntityMapper(blockEntityMapper);
  }
}
