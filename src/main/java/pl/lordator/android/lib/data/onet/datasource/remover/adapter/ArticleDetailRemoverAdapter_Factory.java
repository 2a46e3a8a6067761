/*
 * Dagger factory for ArticleDetailRemoverAdapter. The adapter has no dependencies, so create
 * returns one shared factory and each get builds a new adapter.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class ArticleDetailRemoverAdapter_Factory implements Factory<ArticleDetailRemoverAdapter> {
  @Override
  public ArticleDetailRemoverAdapter get() {
    return newInstance();
  }

  public static ArticleDetailRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ArticleDetailRemoverAdapter newInstance() {
    return new ArticleDetailRemoverAdapter();
  }

  /**
   * Lazy holder: the shared factory is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final ArticleDetailRemoverAdapter_Factory INSTANCE = new ArticleDetailRemoverAdapter_Factory();
  }
}
