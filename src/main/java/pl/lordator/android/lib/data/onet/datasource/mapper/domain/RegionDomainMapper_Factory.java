/*
 * Dependency-free factory for RegionDomainMapper; create returns one lazily built shared factory,
 * while get and newInstance build a new mapper on each call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RegionDomainMapper_Factory implements Factory<RegionDomainMapper> {
  @Override
  public RegionDomainMapper get() {
    return newInstance();
  }

  public static RegionDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RegionDomainMapper newInstance() {
    return new RegionDomainMapper();
  }

  private static final class InstanceHolder {
    private static final RegionDomainMapper_Factory INSTANCE = new RegionDomainMapper_Factory();
  }
}
