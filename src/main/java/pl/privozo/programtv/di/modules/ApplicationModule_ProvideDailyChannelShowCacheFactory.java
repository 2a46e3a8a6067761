/*
 * Provides the DailyChannelShowCache. get() takes a Context from its provider and hands it to
 * ApplicationModule.provideDailyChannelShowCache, and the static helper rejects a null result.
 * create wraps the module and the context provider without resolving either.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.DailyChannelShowCache;

public final class ApplicationModule_ProvideDailyChannelShowCacheFactory
    implements Factory<DailyChannelShowCache> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideDailyChannelShowCacheFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public DailyChannelShowCache get() {
    // The Context is resolved on every call, and each call also reaches the module method again,
    // because this class stores no cache instance.
    return provideDailyChannelShowCache(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideDailyChannelShowCacheFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideDailyChannelShowCacheFactory(module, contextProvider);
  }

  public static DailyChannelShowCache provideDailyChannelShowCache(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideDailyChannelShowCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
