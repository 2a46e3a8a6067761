/*
 * Dagger factory for the dependency-free CellsDomainMapper: create always returns one shared
 * factory, and each get call builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block;

import dagger.internal.Factory;

public final class CellsDomainMapper_Factory implements Factory<CellsDomainMapper> {
  @Override
  public CellsDomainMapper get() {
    return newInstance();
  }

  public static CellsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CellsDomainMapper newInstance() {
    return new CellsDomainMapper();
  }

  /**
   * The holder class is loaded on first use, so the shared factory is created lazily once.
   */
  private static final class InstanceHolder {
    private static final CellsDomainMapper_Factory INSTANCE = new CellsDomainMapper_Factory();
  }
}
