/*
 * Dagger factory for PermanentStore whose single shared instance is created lazily by the holder
 * class and hands out a new PermanentStore on each get() call.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

public final class PermanentStore_Factory implements Factory<PermanentStore> {
  @Override
  public PermanentStore get() {
    return newInstance();
  }

  public static PermanentStore_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PermanentStore newInstance() {
    return new PermanentStore();
  }

  private static final class InstanceHolder {
    private static final PermanentStore_Factory INSTANCE = new PermanentStore_Factory();
  }
}
