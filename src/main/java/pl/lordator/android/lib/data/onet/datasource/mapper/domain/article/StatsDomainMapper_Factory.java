/*
 * Supplies StatsDomainMapper instances for injection. create returns one shared factory held in
 * InstanceHolder, while each get builds a new mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

public final class StatsDomainMapper_Factory implements Factory<StatsDomainMapper> {
  @Override
  public StatsDomainMapper get() {
    return newInstance();
  }

  public static StatsDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsDomainMapper newInstance() {
    return new StatsDomainMapper();
  }

  private static final class InstanceHolder {
    private static final StatsDomainMapper_Factory INSTANCE = new StatsDomainMapper_Factory();
  }
}
