/*
 * Dependency-free factory for ListDomainMapper, shared through a lazily loaded holder class.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class ListDomainMapper_Factory implements Factory<ListDomainMapper> {
  @Override
  public ListDomainMapper get() {
    // Builds a new mapper on every call, because this factory keeps no instance.
    return newInstance();
  }

  public static ListDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ListDomainMapper newInstance() {
    return new ListDomainMapper();
  }

  private static final class InstanceHolder {
    private static final ListDomainMapper_Factory INSTANCE = new ListDomainMapper_Factory();
  }
}
