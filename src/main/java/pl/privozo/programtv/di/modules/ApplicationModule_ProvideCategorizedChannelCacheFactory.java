/*
 * Hands out a CategorizedChannelCache produced by
 * ApplicationModule.provideCategorizedChannelCache, which takes no dependencies, so the factory
 * holds only the module. The static provideCategorizedChannelCache throws a NullPointerException
 * with its message if the module returns null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.domain.cache.CategorizedChannelCache;

public final class ApplicationModule_ProvideCategorizedChannelCacheFactory
    implements Factory<CategorizedChannelCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCategorizedChannelCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  /**
   * Calls the module every time and caches nothing, so whether one cache is reused is decided by
   * the module.
   */
  @Override
  public CategorizedChannelCache get() {
    return provideCategorizedChannelCache(module);
  }

  public static ApplicationModule_ProvideCategorizedChannelCacheFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCategorizedChannelCacheFactory(module);
  }

  public static CategorizedChannelCache provideCategorizedChannelCache(
      ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideCategorizedChannelCache(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
