/*
 * Supplies NextQueryEntityMapper instances to Dagger without any dependencies: every get()
 * delegates to newInstance() for a new mapper, and create() always returns the same factory
 * object.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NextQueryEntityMapper_Factory implements Factory<NextQueryEntityMapper> {
  @Override
  public NextQueryEntityMapper get() {
    return newInstance();
  }

  public static NextQueryEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextQueryEntityMapper newInstance() {
    return new NextQueryEntityMapper();
  }

  private static final class InstanceHolder {
    private static final NextQueryEntityMapper_Factory INSTANCE = new NextQueryEntityMapper_Factory();
  }
}
