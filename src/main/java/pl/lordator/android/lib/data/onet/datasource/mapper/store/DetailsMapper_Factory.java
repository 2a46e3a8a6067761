/*
 * Dagger factory for DetailsMapper, holding providers for its entity mapper, article domain mapper
 * and article kind mapper. create() wraps the three providers in a new factory. Each get()
 * resolves them in constructor order and builds a new DetailsMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;

public final class DetailsMapper_Factory implements Factory<DetailsMapper> {
  private final Provider<DetailsEntityMapper> entityMapperProvider;

  /**
   * Named articleMapperProvider here, but it feeds the domainMapper parameter of newInstance and
   * so the domain side of ItemMapper.
   */
  private final Provider<ArticleDomainMapper> articleMapperProvider;

  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  public DetailsMapper_Factory(Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    this.entityMapperProvider = entityMapperProvider;
    this.articleMapperProvider = articleMapperProvider;
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
  }

  @Override
  public DetailsMapper get() {
    // One get() call pulls one instance from each provider; whether those instances are shared
    // depends on how each provider is scoped.
    return newInstance(entityMapperProvider.get(), articleMapperProvider.get(), articleKindDomainMapperProvider.get());
  }

  public static DetailsMapper_Factory create(Provider<DetailsEntityMapper> entityMapperProvider,
      Provider<ArticleDomainMapper> articleMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    return new DetailsMapper_Factory(entityMapperProvider, articleMapperProvider, articleKindDomainMapperProvider);
  }

  public static DetailsMapper newInstance(DetailsEntityMapper entityMapper,
      ArticleDomainMapper domainMapper, ArticleKindDomainMapper articleKindDomainMapper) {
    return new DetailsMapper(entityMapper, domainMapper, articleKindDomainMapper);
  }
}
