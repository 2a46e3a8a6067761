/*
 * Provides RangeEntityMapper for injection. create() returns one shared factory held in
 * InstanceHolder, while get() and newInstance() construct a new, dependency-free mapper each time.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RangeEntityMapper_Factory implements Factory<RangeEntityMapper> {
  @Override
  public RangeEntityMapper get() {
    return newInstance();
  }

  public static RangeEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RangeEntityMapper newInstance() {
    return new RangeEntityMapper();
  }

  // Initializing this holder class builds the shared factory lazily, on the first create() call.
  private static final class InstanceHolder {
    private static final RangeEntityMapper_Factory INSTANCE = new RangeEntityMapper_Factory();
  }
}
