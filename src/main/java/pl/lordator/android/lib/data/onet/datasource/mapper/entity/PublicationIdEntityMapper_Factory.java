/*
 * Dagger factory for PublicationIdEntityMapper; the mapper has no constructor arguments, so get()
 * simply calls newInstance() for a new mapper, and create() returns one factory instance that the
 * nested holder builds on first use.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class PublicationIdEntityMapper_Factory implements Factory<PublicationIdEntityMapper> {
  @Override
  public PublicationIdEntityMapper get() {
    return newInstance();
  }

  public static PublicationIdEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PublicationIdEntityMapper newInstance() {
    return new PublicationIdEntityMapper();
  }

  private static final class InstanceHolder {
    private static final PublicationIdEntityMapper_Factory INSTANCE = new PublicationIdEntityMapper_Factory();
  }
}
