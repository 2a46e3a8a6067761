/*
 * Supplies FlagsDomainMapper instances for injection. create always hands out one shared factory,
 * while get and newInstance build a new mapper on every call.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class FlagsDomainMapper_Factory implements Factory<FlagsDomainMapper> {
  @Override
  public FlagsDomainMapper get() {
    return newInstance();
  }

  public static FlagsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FlagsDomainMapper newInstance() {
    return new FlagsDomainMapper();
  }

  private static final class InstanceHolder {
    private static final FlagsDomainMapper_Factory INSTANCE = new FlagsDomainMapper_Factory();
  }
}
