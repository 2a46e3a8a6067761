/*
 * Dagger factory that builds ArticleIdMapper from providers of its entity and domain mappers.
 * create() wraps the given providers in a new factory. get() resolves both providers on every call
 * and passes the results to newInstance, so each get() yields a new ArticleIdMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;

public final class ArticleIdMapper_Factory implements Factory<ArticleIdMapper> {
  private final Provider<ArticleIdEntityMapper> entityMapperProvider;

  private final Provider<ArticleIdDomainMapper> domainMapperProvider;

  public ArticleIdMapper_Factory(Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.domainMapperProvider = domainMapperProvider;
  }

  @Override
  public ArticleIdMapper get() {
    // The entity mapper is resolved before the domain mapper, in the order ItemMapper's
    // constructor takes them.
    return newInstance(entityMapperProvider.get(), domainMapperProvider.get());
  }

  public static ArticleIdMapper_Factory create(Provider<ArticleIdEntityMapper> entityMapperProvider,
      Provider<ArticleIdDomainMapper> domainMapperProvider) {
    return new ArticleIdMapper_Factory(entityMapperProvider, domainMapperProvider);
  }

  public static ArticleIdMapper newInstance(ArticleIdEntityMapper entityMapper,
      ArticleIdDomainMapper domainMapper) {
    return new ArticleIdMapper(entityMapper, domainMapper);
  }
}
