/*
 * Dagger factory for MagazineDomainMapper that wraps a provider of its single category mapper
 * dependency.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;

public final class MagazineDomainMapper_Factory implements Factory<MagazineDomainMapper> {
  private final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  public MagazineDomainMapper_Factory(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
  }

  @Override
  public MagazineDomainMapper get() {
    // Asks the provider for a category mapper and builds a new magazine mapper on every call, so
    // no instance is kept.
    return newInstance(categoryDomainMapperProvider.get());
  }

  /**
   * Each call makes a new factory around the given provider.
   */
  public static MagazineDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider) {
    return new MagazineDomainMapper_Factory(categoryDomainMapperProvider);
  }

  public static MagazineDomainMapper newInstance(CategoryDomainMapper categoryDomainMapper) {
    return new MagazineDomainMapper(categoryDomainMapper);
  }
}
