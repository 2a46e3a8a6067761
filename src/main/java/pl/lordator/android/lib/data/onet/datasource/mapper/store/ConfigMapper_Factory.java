/*
 * Provides ConfigMapper through Dagger's Factory interface from two providers, one for the entity
 * mapper and one for the domain mapper. Every get() resolves both providers and constructs a fresh
 * ConfigMapper, and create() returns a new factory per call rather than a shared one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.ConfigEntityMapper;

public final class ConfigMapper_Factory implements Factory<ConfigMapper> {
  private final Provider<ConfigEntityMapper> entityMapperProvider;

  private final Provider<ConfigDomainMapper> domainMapperProvider;

  public ConfigMapper_Factory(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public ConfigMapper get() {
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static ConfigMapper_Factory create(Provider<ConfigEntityMapper> entityMapperProvider,
      Provider<ConfigDomainMapper> domainMapperProvider) {
    return new ConfigMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  /**
   * Direct construction path that bypasses the providers when both mappers are already at hand.
   */
  public static ConfigMapper newInstance(ConfigEntityMapper entityMapper,
      ConfigDomainMapper domainMapper) {
    return new ConfigMapper(entityMapper, domainMapper);
  }
}
