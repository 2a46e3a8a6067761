/*
 * Supplies ExplanationEntityMapper instances through dagger's Factory interface. get() takes a
 * BlockEntityMapper from the held Provider and passes it to the constructor through newInstance,
 * so every get() call creates a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ExplanationEntityMapper_Factory implements Factory<ExplanationEntityMapper> {
  private final Provider<BlockEntityMapper> blockEntityMapperProvider;

  public ExplanationEntityMapper_Factory(Provider<BlockEntityMapper> blockEntityMapperProvider) {
    this.blockEntityMapperProvider = blockEntityMapperProvider;
  }

  @Override
  public ExplanationEntityMapper get() {
    // The provider is asked again on each call, so whether mappers share one BlockEntityMapper
    // depends on how that provider reuses its instances.
    return newInstance(blockEntityMapperProvider.get());
  }

  public static ExplanationEntityMapper_Factory create(
      Provider<BlockEntityMapper> blockEntityMapperProvider) {
    return new ExplanationEntityMapper_Factory(blockEntityMapperProvider);
  }

  public static ExplanationEntityMapper newInstance(BlockEntityMapper blockEntityMapper) {
    return new ExplanationEntityMapper(blockEntityMapper);
  }
}
