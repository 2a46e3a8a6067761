/*
 * Dagger factory for RelatedMapper. Every get() reads both Providers and builds a new instance
 * through newInstance, so nothing is cached here. create holds the Providers; newInstance
 * constructs from dependencies that are already available.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;

public final class RelatedMapper_Factory implements Factory<RelatedMapper> {
  private final Provider<RelatedListEntityMapper> entityMapperProvider;

  private final Provider<RelatedListDomainMapper> domainMapperProvider;

  public RelatedMapper_Factory(
      Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public RelatedMapper get() {
    // The arguments keep the constructor's order: the list entity mapper first, then the list
    // domain mapper.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static RelatedMapper_Factory create(
      Provider<RelatedListEntityMapper> entityMapperProvider,
      Provider<RelatedListDomainMapper> domainMapperProvider) {
    return new RelatedMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static RelatedMapper newInstance(
      RelatedListEntityMapper entityMapper, RelatedListDomainMapper domainMapper) {
    return new RelatedMapper(entityMapper, domainMapper);
  }
}
