/*
 * Dagger factory for RegionMapper. get() pulls one value from each Provider and hands both to
 * newInstance, which calls the constructor, so each call yields a separate RegionMapper. create
 * only stores the Providers for later.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;

public final class RegionMapper_Factory implements Factory<RegionMapper> {
  private final Provider<RegionEntityMapper> entityMapperProvider;

  private final Provider<RegionDomainMapper> domainMapperProvider;

  public RegionMapper_Factory(
      Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RegionMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RegionMapper_Factory create(
      Provider<RegionEntityMapper> entityMapperProvider,
      Provider<RegionDomainMapper> domainMapperProvider) {
    return new RegionMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Builds directly from ready mappers, without going through any Provider.
   */
  public static RegionMapper newInstance(
      RegionEntityMapper entityMapper, RegionDomainMapper domainMapper) {
    return new RegionMapper(entityMapper, domainMapper);
  }
}
