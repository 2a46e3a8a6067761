/*
 * Builds SneakPeekListEntityMapper instances for Dagger from two providers kept in final fields.
 * get() asks each provider for a value and passes both to newInstance, which calls the mapper's
 * constructor. create() only wraps the providers, so nothing is resolved until get() runs.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekListEntityMapper_Factory implements Factory<SneakPeekListEntityMapper> {
  private final Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider;

  private final Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider;

  public SneakPeekListEntityMapper_Factory(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
    this.sneakPeekEntityMapperProvider = sneakPeekEntityMapperProvider;
    this.nextQueryEntityMapperProvider = nextQueryEntityMapperProvider;
  }

  @Override
  public SneakPeekListEntityMapper get() {
    // Each call resolves both providers again and constructs a new mapper, so this factory caches
    // nothing; whether the two dependency mappers are shared between results depends on the
    // providers.
    return newInstance(sneakPeekEntityMapperProvider.get(), nextQueryEntityMapperProvider.get());
  }

  public static SneakPeekListEntityMapper_Factory create(
      Provider<SneakPeekEntityMapper> sneakPeekEntityMapperProvider,
      Provider<NextQueryEntityMapper> nextQueryEntityMapperProvider) {
    return new SneakPeekListEntityMapper_Factory(
        sneakPeekEntityMapperProvider, nextQueryEntityMapperProvider);
  }

  public static SneakPeekListEntityMapper newInstance(SneakPeekEntityMapper sneakPeekEntityMapper,
      NextQueryEntityMapper nextQueryEntityMapper) {
    return new SneakPeekListEntityMapper(sneakPeekEntityMapper, nextQueryEntityMapper);
  }
}
