/*
 * Dagger factory for SneakPeekListMapper. get() reads both Providers and passes them through
 * newInstance, so each call constructs a new mapper, and with it a new Moshi map adapter. create
 * wraps the Providers; newInstance builds from ready dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;

public final class SneakPeekListMapper_Factory implements Factory<SneakPeekListMapper> {
  private final Provider<SneakPeekListEntityMapper> entityMapperProvider;

  private final Provider<SneakPeekListDomainMapper> domainMapperProvider;

  public SneakPeekListMapper_Factory(
      Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public SneakPeekListMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static SneakPeekListMapper_Factory create(
      Provider<SneakPeekListEntityMapper> entityMapperProvider,
      Provider<SneakPeekListDomainMapper> domainMapperProvider) {
    return new SneakPeekListMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Static construction path that skips the Providers and takes the two mappers directly.
   */
  public static SneakPeekListMapper newInstance(
      SneakPeekListEntityMapper entityMapper, SneakPeekListDomainMapper domainMapper) {
    return new SneakPeekListMapper(entityMapper, domainMapper);
  }
}
