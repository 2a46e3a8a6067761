/*
 * Dagger Factory for SneakPeekListDomainMapper that holds providers for its two collaborators.
 * get() resolves both each time and builds a new mapper. create() and newInstance() are the static
 * entry points for making the factory and the mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SneakPeekListDomainMapper_Factory implements Factory<SneakPeekListDomainMapper> {
  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  private final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  public SneakPeekListDomainMapper_Factory(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
  }

  @Override
  public SneakPeekListDomainMapper get() {
    // Provider order must match the constructor: sneak-peek mapper first, next-query mapper
    // second. Their types differ, so a swap would fail to compile.
    return newInstance(sneakPeekDomainMapperProvider.get(), nextQueryDomainMapperProvider.get());
  }

  /**
   * Returns a new factory on every call, bound to the two providers passed in.
   */
  public static SneakPeekListDomainMapper_Factory create(
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider,
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider) {
    return new SneakPeekListDomainMapper_Factory(sneakPeekDomainMapperProvider, nextQueryDomainMapperProvider);
  }

  public static SneakPeekListDomainMapper newInstance(SneakPeekDomainMapper sneakPeekDomainMapper,
      NextQueryDomainMapper nextQueryDomainMapper) {
    return new SneakPeekListDomainMapper(sneakPeekDomainMapper, nextQueryDomainMapper);
  }
}
