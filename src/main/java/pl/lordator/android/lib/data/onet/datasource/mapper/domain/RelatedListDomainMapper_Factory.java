/*
 * Dagger Factory that builds RelatedListDomainMapper from a Provider of RelatedDomainMapper. The
 * provider is resolved on each get(), so every new mapper receives whatever the provider returns
 * at that moment.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RelatedListDomainMapper_Factory implements Factory<RelatedListDomainMapper> {
  private final Provider<RelatedDomainMapper> relatedDomainMapperProvider;

  public RelatedListDomainMapper_Factory(
      Provider<RelatedDomainMapper> relatedDomainMapperProvider) {
    this.relatedDomainMapperProvider = relatedDomainMapperProvider;
  }

  @Override
  public RelatedListDomainMapper get() {
    return newInstance(relatedDomainMapperProvider.get());
  }

  /**
   * Unlike the no-argument factories, this builds a new factory on every call, because the factory
   * must hold the given provider.
   */
  public static RelatedListDomainMapper_Factory create(
      Provider<RelatedDomainMapper> relatedDomainMapperProvider) {
    return new RelatedListDomainMapper_Factory(relatedDomainMapperProvider);
  }

  public static RelatedListDomainMapper newInstance(RelatedDomainMapper relatedDomainMapper) {
    return new RelatedListDomainMapper(relatedDomainMapper);
  }
}
