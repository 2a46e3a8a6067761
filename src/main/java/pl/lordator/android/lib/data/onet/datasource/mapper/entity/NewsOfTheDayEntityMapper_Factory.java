/*
 * Dagger factory for NewsOfTheDayEntityMapper, which takes no dependencies; create() returns a
 * single shared factory held in a lazily loaded nested class, while get() and newInstance()
 * construct a new mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import dagger.internal.Factory;

public final class NewsOfTheDayEntityMapper_Factory implements Factory<NewsOfTheDayEntityMapper> {
  @Override
  public NewsOfTheDayEntityMapper get() {
    return newInstance();
  }

  public static NewsOfTheDayEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NewsOfTheDayEntityMapper newInstance() {
    return new NewsOfTheDayEntityMapper();
  }

  private static final class InstanceHolder {
    private static final NewsOfTheDayEntityMapper_Factory INSTANCE = new NewsOfTheDayEntityMapper_Factory();
  }
}
