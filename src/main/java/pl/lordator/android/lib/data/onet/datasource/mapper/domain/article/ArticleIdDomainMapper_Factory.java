/*
 * Dagger Factory for ArticleIdDomainMapper, which has no dependencies. create() returns one lazily
 * built shared factory held in InstanceHolder. get() and newInstance() call the no-argument
 * constructor and return a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class ArticleIdDomainMapper_Factory implements Factory<ArticleIdDomainMapper> {
  @Override
  public ArticleIdDomainMapper get() {
    return newInstance();
  }

  public static ArticleIdDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleIdDomainMapper newInstance() {
    return new ArticleIdDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ArticleIdDomainMapper_Factory INSTANCE = new ArticleIdDomainMapper_Factory();
  }
}
