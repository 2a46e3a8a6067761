/*
 * Dagger factory for the MVP header mapper, which needs no dependencies; create() returns one
 * shared factory, and get() returns a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

public final class MvpHeaderDomainMapper_Factory implements Factory<MvpHeaderDomainMapper> {
  @Override
  public MvpHeaderDomainMapper get() {
    return newInstance();
  }

  public static MvpHeaderDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MvpHeaderDomainMapper newInstance() {
    return new MvpHeaderDomainMapper();
  }

  private static final class InstanceHolder {
    private static final MvpHeaderDomainMapper_Factory INSTANCE = new MvpHeaderDomainMapper_Factory();
  }
}
