/*
 * Builds AnswerEntityMapper instances for Dagger from providers of its two collaborators,
 * BlockEntityMapper and RangeEntityMapper. create() stores the providers, and get() resolves them
 * and passes the results to newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AnswerEntityMapper_Factory implements Factory<AnswerEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  private final Provider<RangeEntityMapper> rangeEntityMapperProvider;

  public AnswerEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
    this.rangeEntityMapperProvider = rangeEntityMapperProvider;
  }

  @Override
  public AnswerEntityMapper get() {
    // Both providers are queried on every call, so each returned mapper gets whatever instances
    // the providers hand out at that moment.
    return newInstance(blockEntityMapperProvider.get(), rangeEntityMapperProvider.get());
  }

  public static AnswerEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider,
      Provider<RangeEntityMapper> rangeEntityMapperProvider) {
    return new AnswerEntityMapper_Factory(blockEntityMapperProvider, rangeEntityMapperProvider);
  }

  /**
   * Lets callers build the mapper directly with ready instances, skipping the providers.
   */
  public static AnswerEntityMapper newInstance(BlockEntityMapper blockEntityMapper,
      RangeEntityMapper rangeEntityMapper) {
    return new AnswerEntityMapper(blockEntityMapper, rangeEntityMapper);
  }
}
