/*
 * Supplies ArticleTypeMapper instances for Dagger; with no dependencies, get() constructs a fresh
 * one through newInstance.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class ArticleTypeMapper_Factory implements Factory<ArticleTypeMapper> {
  @Override
  public ArticleTypeMapper get() {
    return newInstance();
  }

  public static ArticleTypeMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleTypeMapper newInstance() {
    return new ArticleTypeMapper();
  }

  /**
   * Holder idiom: the shared factory is created once, on first use of create().
   */
  private static final class InstanceHolder {
    private static final ArticleTypeMapper_Factory INSTANCE = new ArticleTypeMapper_Factory();
  }
}
