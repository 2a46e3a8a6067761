/*
 * Factory for NewsOfTheDayDomainMapper, which needs no dependencies: one factory is shared through
 * a holder class loaded on the first create call, and get builds a new mapper every time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import dagger.internal.Factory;

public final class NewsOfTheDayDomainMapper_Factory implements Factory<NewsOfTheDayDomainMapper> {
  @Override
  public NewsOfTheDayDomainMapper get() {
    return newInstance();
  }

  public static NewsOfTheDayDomainMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsOfTheDayDomainMapper newInstance() {
    return new NewsOfTheDayDomainMapper();
  }

  private static final class InstanceHolder {
    private static final NewsOfTheDayDomainMapper_Factory INSTANCE = new NewsOfTheDayDomainMapper_Factory();
  }
}
