/*
 * Gives Dagger a new ArticleIdEntityMapper on each get(); no dependencies are needed, so
 * newInstance just calls the constructor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleIdEntityMapper_Factory implements Factory<ArticleIdEntityMapper> {
  @Override
  public ArticleIdEntityMapper get() {
    return newInstance();
  }

  public static ArticleIdEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleIdEntityMapper newInstance() {
    return new ArticleIdEntityMapper();
  }

  /**
   * Lazily created single factory instance, initialized once by the class loader when create()
   * first reads it.
   */
  private static final class InstanceHolder {
    private static final ArticleIdEntityMapper_Factory INSTANCE = new ArticleIdEntityMapper_Factory();
  }
}
