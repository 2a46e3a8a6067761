/*
 * Dagger factory for the config CategoryEntityMapper. The factory itself is a single shared
 * object, created lazily in InstanceHolder.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import dagger.internal.Factory;

public final class CategoryEntityMapper_Factory implements Factory<CategoryEntityMapper> {
  @Override
  public CategoryEntityMapper get() {
    // Each call builds a fresh mapper; only the factory is shared.
    return newInstance();
  }

  public static CategoryEntityMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CategoryEntityMapper newInstance() {
    return new CategoryEntityMapper();
  }

  private static final class InstanceHolder {
    private static final CategoryEntityMapper_Factory INSTANCE = new CategoryEntityMapper_Factory();
  }
}
