/*
 * Dagger Factory for ArticleTypeDataMapper that needs no providers. create returns one shared
 * factory held in a holder class that is initialised on first use, while get and newInstance still
 * build a new mapper on every call.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

public final class ArticleTypeDataMapper_Factory implements Factory<ArticleTypeDataMapper> {
  @Override
  public ArticleTypeDataMapper get() {
    return newInstance();
  }

  public static ArticleTypeDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTypeDataMapper newInstance() {
    return new ArticleTypeDataMapper();
  }

  private static final class InstanceHolder {
    private static final ArticleTypeDataMapper_Factory INSTANCE = new ArticleTypeDataMapper_Factory();
  }
}
