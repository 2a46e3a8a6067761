/*
 * Supplies ListQueryMapper instances for Dagger; one factory object is shared, while get still
 * creates a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

public final class ListQueryMapper_Factory implements Factory<ListQueryMapper> {
  @Override
  public ListQueryMapper get() {
    return newInstance();
  }

  public static ListQueryMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListQueryMapper newInstance() {
    return new ListQueryMapper();
  }

  /**
   * The JVM initializes this nested class only on the first read of INSTANCE, which gives lazy,
   * thread-safe creation without a lock.
   */
  private static final class InstanceHolder {
    private static final ListQueryMapper_Factory INSTANCE = new ListQueryMapper_Factory();
  }
}
