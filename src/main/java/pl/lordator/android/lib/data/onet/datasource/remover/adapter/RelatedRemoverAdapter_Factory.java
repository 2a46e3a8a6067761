/*
 * Dagger factory for RelatedRemoverAdapter. It has no dependencies, so create returns one shared
 * factory and get builds a new adapter each call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class RelatedRemoverAdapter_Factory implements Factory<RelatedRemoverAdapter> {
  @Override
  public RelatedRemoverAdapter get() {
    return newInstance();
  }

  public static RelatedRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedRemoverAdapter newInstance() {
    return new RelatedRemoverAdapter();
  }

  /**
   * Lazy holder: the shared factory is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final RelatedRemoverAdapter_Factory INSTANCE = new RelatedRemoverAdapter_Factory();
  }
}
