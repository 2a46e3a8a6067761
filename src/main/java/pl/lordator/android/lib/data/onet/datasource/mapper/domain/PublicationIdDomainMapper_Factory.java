/*
 * Factory for PublicationIdDomainMapper, which has no dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class PublicationIdDomainMapper_Factory implements Factory<PublicationIdDomainMapper> {
  @Override
  public PublicationIdDomainMapper get() {
    // Returns a new mapper on each call; nothing is cached.
    return newInstance();
  }

  public static PublicationIdDomainMapper_Factory create() {
    // Always the same factory, created when the holder class is first loaded.
    return InstanceHolder.INSTANCE;
  }

  public static PublicationIdDomainMapper newInstance() {
    return new PublicationIdDomainMapper();
  }

  private static final class InstanceHolder {
    private static final PublicationIdDomainMapper_Factory INSTANCE = new PublicationIdDomainMapper_Factory();
  }
}
