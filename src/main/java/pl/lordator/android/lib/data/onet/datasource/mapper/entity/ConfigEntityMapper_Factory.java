/*
 * Supplies ConfigEntityMapper instances to Dagger. The factory holds providers for the category
 * and promoted link mappers, and every get call draws one instance from each and builds a new
 * mapper with them. create wraps the two providers in a factory, and newInstance builds a mapper
 * from collaborators that are already available.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;

public final class ConfigEntityMapper_Factory implements Factory<ConfigEntityMapper> {
  private final Provider<CategoryEntityMapper> categoryEntityMapperProvider;

  private final Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider;

  public ConfigEntityMapper_Factory(Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    this.categoryEntityMapperProvider = categoryEntityMapperProvider;
    this.promotedLinkEntityMapperProvider = promotedLinkEntityMapperProvider;
  }

  @Override
  public ConfigEntityMapper get() {
    // A new mapper is built on every call. Whether the two collaborators are shared between
    // mappers depends on what the providers return.
    return newInstance(categoryEntityMapperProvider.get(), promotedLinkEntityMapperProvider.get());
  }

  public static ConfigEntityMapper_Factory create(
      Provider<CategoryEntityMapper> categoryEntityMapperProvider,
      Provider<PromotedLinkEntityMapper> promotedLinkEntityMapperProvider) {
    return new ConfigEntityMapper_Factory(categoryEntityMapperProvider, promotedLinkEntityMapperProvider);
  }

  /**
   * Builds the mapper directly. It goes through the same constructor, which checks both
   * collaborators with Preconditions.checkNonNull.
   */
  public static ConfigEntityMapper newInstance(CategoryEntityMapper categoryEntityMapper,
      PromotedLinkEntityMapper promotedLinkEntityMapper) {
    return new ConfigEntityMapper(categoryEntityMapper, promotedLinkEntityMapper);
  }
}
