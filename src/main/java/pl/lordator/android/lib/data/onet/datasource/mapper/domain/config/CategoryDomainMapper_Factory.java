/*
 * Supplies CategoryDomainMapper instances to Dagger. The factory keeps providers for the query and
 * sneak-peek mappers, and each get call asks both providers for an instance and passes them to a
 * new mapper. create builds a factory from the two providers, and newInstance builds a mapper
 * straight from collaborators that are already available.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NextQueryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekDomainMapper;

public final class CategoryDomainMapper_Factory implements Factory<CategoryDomainMapper> {
  private final Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider;

  private final Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider;

  public CategoryDomainMapper_Factory(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    this.nextQueryDomainMapperProvider = nextQueryDomainMapperProvider;
    this.sneakPeekDomainMapperProvider = sneakPeekDomainMapperProvider;
  }

  @Override
  public CategoryDomainMapper get() {
    // Each call builds a new mapper; whether the two collaborators are shared between mappers
    // depends only on what the providers return.
    return newInstance(nextQueryDomainMapperProvider.get(), sneakPeekDomainMapperProvider.get());
  }

  public static CategoryDomainMapper_Factory create(
      Provider<NextQueryDomainMapper> nextQueryDomainMapperProvider,
      Provider<SneakPeekDomainMapper> sneakPeekDomainMapperProvider) {
    return new CategoryDomainMapper_Factory(nextQueryDomainMapperProvider, sneakPeekDomainMapperProvider);
  }

  /**
   * Builds the mapper directly, without going through providers.
   */
  public static CategoryDomainMapper newInstance(NextQueryDomainMapper nextQueryDomainMapper,
      SneakPeekDomainMapper sneakPeekDomainMapper) {
    return new CategoryDomainMapper(nextQueryDomainMapper, sneakPeekDomainMapper);
  }
}
