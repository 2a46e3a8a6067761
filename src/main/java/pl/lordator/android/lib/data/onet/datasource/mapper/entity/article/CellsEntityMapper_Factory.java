/*
 * Dagger factory for the dependency-free CellsEntityMapper; create returns one shared factory,
 * while get and newInstance build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

public final class CellsEntityMapper_Factory implements Factory<CellsEntityMapper> {
  @Override
  public CellsEntityMapper get() {
    return newInstance();
  }

  public static CellsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellsEntityMapper newInstance() {
    return new CellsEntityMapper();
  }

  /**
   * The holder class is loaded only on the first create call, so the single factory is built
   * lazily without explicit locking.
   */
  private static final class InstanceHolder {
    private static final CellsEntityMapper_Factory INSTANCE = new CellsEntityMapper_Factory();
  }
}
