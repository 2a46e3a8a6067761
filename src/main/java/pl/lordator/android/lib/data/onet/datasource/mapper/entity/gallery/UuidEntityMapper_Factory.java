/*
 * Dagger factory for UuidEntityMapper: create() returns one shared factory from InstanceHolder,
 * while get() and newInstance() build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import dagger.internal.Factory;

public final class UuidEntityMapper_Factory implements Factory<UuidEntityMapper> {
  @Override
  public UuidEntityMapper get() {
    return newInstance();
  }

  public static UuidEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidEntityMapper newInstance() {
    return new UuidEntityMapper();
  }

  private static final class InstanceHolder {
    private static final UuidEntityMapper_Factory INSTANCE = new UuidEntityMapper_Factory();
  }
}
