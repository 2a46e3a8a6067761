/*
 * Dagger Factory for RelatedDomainMapper: create() hands out one shared factory, while get() and
 * newInstance() build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class RelatedDomainMapper_Factory implements Factory<RelatedDomainMapper> {
  @Override
  public RelatedDomainMapper get() {
    return newInstance();
  }

  public static RelatedDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RelatedDomainMapper newInstance() {
    return new RelatedDomainMapper();
  }

  /**
   * The shared factory is built only when create() first reads INSTANCE, because the JVM
   * initializes this holder class once, on first use.
   */
  private static final class InstanceHolder {
    private static final RelatedDomainMapper_Factory INSTANCE = new RelatedDomainMapper_Factory();
  }
}
