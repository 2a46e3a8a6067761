/*
 * Dagger factory for MagazineRemoverAdapter. It has no dependencies, so create returns one shared
 * factory and get builds a new adapter on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover.adapter;

import dagger.internal.Factory;

public final class MagazineRemoverAdapter_Factory implements Factory<MagazineRemoverAdapter> {
  @Override
  public MagazineRemoverAdapter get() {
    return newInstance();
  }

  public static MagazineRemoverAdapter_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MagazineRemoverAdapter newInstance() {
    return new MagazineRemoverAdapter();
  }

  /**
   * Lazy holder: the shared factory is created on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MagazineRemoverAdapter_Factory INSTANCE = new MagazineRemoverAdapter_Factory();
  }
}
