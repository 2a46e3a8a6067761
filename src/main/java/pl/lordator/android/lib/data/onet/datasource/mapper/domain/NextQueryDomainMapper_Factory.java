/*
 * Dependency-free factory for NextQueryDomainMapper; create hands out one shared factory, built
 * lazily by the holder class, and get and newInstance each build a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NextQueryDomainMapper_Factory implements Factory<NextQueryDomainMapper> {
  @Override
  public NextQueryDomainMapper get() {
    return newInstance();
  }

  public static NextQueryDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NextQueryDomainMapper newInstance() {
    return new NextQueryDomainMapper();
  }

  private static final class InstanceHolder {
    private static final NextQueryDomainMapper_Factory INSTANCE = new NextQueryDomainMapper_Factory();
  }
}
