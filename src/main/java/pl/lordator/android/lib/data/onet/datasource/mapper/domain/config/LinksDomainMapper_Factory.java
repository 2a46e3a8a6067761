/*
 * Supplies LinksDomainMapper instances to Dagger. The mapper has no dependencies, so create hands
 * out one shared factory, and each get builds a fresh mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import dagger.internal.Factory;

public final class LinksDomainMapper_Factory implements Factory<LinksDomainMapper> {
  @Override
  public LinksDomainMapper get() {
    return newInstance();
  }

  public static LinksDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static LinksDomainMapper newInstance() {
    return new LinksDomainMapper();
  }

  /**
   * The holder class creates the shared factory only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final LinksDomainMapper_Factory INSTANCE = new LinksDomainMapper_Factory();
  }
}
