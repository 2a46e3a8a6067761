/*
 * Dagger factory for OldSneakPeekEntitiesRemover that needs no providers. create hands out one
 * shared factory, while get and newInstance build a fresh remover on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.remover;

import dagger.internal.Factory;

public final class OldSneakPeekEntitiesRemover_Factory implements Factory<OldSneakPeekEntitiesRemover> {
  @Override
  public OldSneakPeekEntitiesRemover get() {
    return newInstance();
  }

  public static OldSneakPeekEntitiesRemover_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static OldSneakPeekEntitiesRemover newInstance() {
    return new OldSneakPeekEntitiesRemover();
  }

  /**
   * Lazy holder: the shared factory is created only when create is first called.
   */
  private static final class InstanceHolder {
    private static final OldSneakPeekEntitiesRemover_Factory INSTANCE = new OldSneakPeekEntitiesRemover_Factory();
  }
}
