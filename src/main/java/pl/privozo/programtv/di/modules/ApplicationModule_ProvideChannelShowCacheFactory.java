/*
 * Supplies the ChannelShowCache by calling the module's no-argument provideChannelShowCache method
 * and refusing a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import pl.privozo.programtv.domain.cache.ChannelShowCache;

public final class ApplicationModule_ProvideChannelShowCacheFactory
    implements Factory<ChannelShowCache> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideChannelShowCacheFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public ChannelShowCache get() {
    // No instance is held here, so every get() reaches the module method again.
    return provideChannelShowCache(module);
  }

  public static ApplicationModule_ProvideChannelShowCacheFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideChannelShowCacheFactory(module);
  }

  public static ChannelShowCache provideChannelShowCache(ApplicationModule instance) {
    // checkNotNull returns the module's value unchanged, or throws a NullPointerException with
    // this message when the value is null.
    return Preconditions.checkNotNull(
        instance.provideChannelShowCache(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
