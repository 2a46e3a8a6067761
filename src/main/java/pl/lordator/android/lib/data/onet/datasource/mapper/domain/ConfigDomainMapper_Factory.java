/*
 * Dagger factory for ConfigDomainMapper: it holds one provider per constructor dependency and asks
 * both for a value whenever a mapper is requested.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;

public final class ConfigDomainMapper_Factory implements Factory<ConfigDomainMapper> {
  private final Provider<CategoryDomainMapper> categoryDomainMapperProvider;

  private final Provider<LinksDomainMapper> linksDomainMapperProvider;

  public ConfigDomainMapper_Factory(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    this.categoryDomainMapperProvider = categoryDomainMapperProvider;
    this.linksDomainMapperProvider = linksDomainMapperProvider;
  }

  @Override
  public ConfigDomainMapper get() {
    // Never caches: every call fetches a category mapper and then a links mapper from the
    // providers and builds a new ConfigDomainMapper, so any sharing comes only from what the
    // providers return.
    return newInstance(categoryDomainMapperProvider.get(), linksDomainMapperProvider.get());
  }

  /**
   * Each call wraps the given providers in a new factory.
   */
  public static ConfigDomainMapper_Factory create(
      Provider<CategoryDomainMapper> categoryDomainMapperProvider,
      Provider<LinksDomainMapper> linksDomainMapperProvider) {
    return new ConfigDomainMapper_Factory(categoryDomainMapperProvider, linksDomainMapperProvider);
  }

  /**
   * Builds a mapper straight from ready instances and bypasses the providers.
   */
  public static ConfigDomainMapper newInstance(CategoryDomainMapper categoryDomainMapper,
      LinksDomainMapper linksDomainMapper) {
    return new ConfigDomainMapper(categoryDomainMapper, linksDomainMapper);
  }
}
