/*
 * Supplies MetaDomainMapper instances for injection, taking the flags, list and stats mappers from
 * their providers. Each get call asks every provider anew, so whether those mappers are shared
 * between Meta mappers depends on how the providers are bound. Unlike the no-argument mapper
 * factories, create builds a new factory each time instead of returning a shared one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ListDomainMapper;

public final class MetaDomainMapper_Factory implements Factory<MetaDomainMapper> {
  private final Provider<FlagsDomainMapper> flagsDomainMapperProvider;

  private final Provider<ListDomainMapper> listDomainMapperProvider;

  private final Provider<StatsDomainMapper> statsDomainMapperProvider;

  public MetaDomainMapper_Factory(Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<StatsDomainMapper> statsDomainMapperProvider) {
    this.flagsDomainMapperProvider = flagsDomainMapperProvider;
    this.listDomainMapperProvider = listDomainMapperProvider;
    this.statsDomainMapperProvider = statsDomainMapperProvider;
  }

  @Override
  public MetaDomainMapper get() {
    // The providers are resolved here, when a mapper is requested, not when the factory is built.
    // So their bindings only need to be ready by the first get call.
    return newInstance(flagsDomainMapperProvider.get(), listDomainMapperProvider.get(), statsDomainMapperProvider.get());
  }

  public static MetaDomainMapper_Factory create(
      Provider<FlagsDomainMapper> flagsDomainMapperProvider,
      Provider<ListDomainMapper> listDomainMapperProvider,
      Provider<StatsDomainMapper> statsDomainMapperProvider) {
    return new MetaDomainMapper_Factory(flagsDomainMapperProvider, listDomainMapperProvider, statsDomainMapperProvider);
  }

  public static MetaDomainMapper newInstance(FlagsDomainMapper flagsDomainMapper,
      ListDomainMapper listDomainMapper, StatsDomainMapper statsDomainMapper) {
    return new MetaDomainMapper(flagsDomainMapper, listDomainMapper, statsDomainMapper);
  }
}
