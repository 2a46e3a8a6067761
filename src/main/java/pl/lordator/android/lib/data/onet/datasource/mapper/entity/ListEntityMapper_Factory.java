/*
 * Dagger factory for the dependency-free ListEntityMapper: create() returns one shared factory,
 * while get() and newInstance() build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class ListEntityMapper_Factory implements Factory<ListEntityMapper> {
  @Override
  public ListEntityMapper get() {
    return newInstance();
  }

  public static ListEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListEntityMapper newInstance() {
    return new ListEntityMapper();
  }

  /**
   * The nested holder builds the shared factory only when create() first touches it.
   */
  private static final class InstanceHolder {
    private static final ListEntityMapper_Factory INSTANCE = new ListEntityMapper_Factory();
  }
}
