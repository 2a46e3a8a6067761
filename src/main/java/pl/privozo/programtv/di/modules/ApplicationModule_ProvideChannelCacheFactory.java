/*
 * Hands a ChannelCache to Dagger by calling the module's no-argument provideChannelCache method
 * and rejecting a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.domain.cache.ChannelCache;

public final class ApplicationModule_ProvideChannelCacheFactory
    implements Factory<ChannelCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChannelCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChannelCache get() {
    // This class keeps no ChannelCache of its own, so each get() calls the module method again.
    return provideChannelCache(module);
  }

  public static ApplicationModule_ProvideChannelCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChannelCacheFactory(module);
  }

  public static ChannelCache provideChannelCache(ApplicationModule instance) {
    // A null from the module makes checkNotNull throw a NullPointerException with this message, so
    // null is never returned.
    return Preconditions.checkNotNull(
        instance.provideChannelCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
