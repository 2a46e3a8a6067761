/*
 * Provides RegionEntityMapper to Dagger with no dependencies: create() gives back a single shared
 * factory, and each get() or newInstance() call creates a separate mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class RegionEntityMapper_Factory implements Factory<RegionEntityMapper> {
  @Override
  public RegionEntityMapper get() {
    return newInstance();
  }

  public static RegionEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionEntityMapper newInstance() {
    return new RegionEntityMapper();
  }

  private static final class InstanceHolder {
    private static final RegionEntityMapper_Factory INSTANCE = new RegionEntityMapper_Factory();
  }
}
