/*
 * Provides StatsEntityMapper for injection. create() returns one shared factory from
 * InstanceHolder, while get() and newInstance() construct a new mapper each time, since the mapper
 * needs no dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class StatsEntityMapper_Factory implements Factory<StatsEntityMapper> {
  @Override
  public StatsEntityMapper get() {
    return newInstance();
  }

  public static StatsEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static StatsEntityMapper newInstance() {
    return new StatsEntityMapper();
  }

  // Initializing this holder class builds the shared factory lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final StatsEntityMapper_Factory INSTANCE = new StatsEntityMapper_Factory();
  }
}
