/*
 * Supplies UuidDomainMapper instances to Dagger. The mapper has no dependencies, so one shared
 * factory is handed out by create, and each get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import dagger.internal.Factory;

public final class UuidDomainMapper_Factory implements Factory<UuidDomainMapper> {
  @Override
  public UuidDomainMapper get() {
    return newInstance();
  }

  public static UuidDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static UuidDomainMapper newInstance() {
    return new UuidDomainMapper();
  }

  private static final class InstanceHolder {
    private static final UuidDomainMapper_Factory INSTANCE = new UuidDomainMapper_Factory();
  }
}
