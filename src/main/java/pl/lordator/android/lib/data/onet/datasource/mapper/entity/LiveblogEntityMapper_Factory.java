/*
 * Dagger factory for the dependency-free LiveblogEntityMapper: create() returns one lazily built
 * shared factory, and get() or newInstance() builds a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class LiveblogEntityMapper_Factory implements Factory<LiveblogEntityMapper> {
  @Override
  public LiveblogEntityMapper get() {
    return newInstance();
  }

  public static LiveblogEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LiveblogEntityMapper newInstance() {
    return new LiveblogEntityMapper();
  }

  private static final class InstanceHolder {
    private static final LiveblogEntityMapper_Factory INSTANCE = new LiveblogEntityMapper_Factory();
  }
}
