/*
 * Provides the EntryDetailsDiscCache from a Context. get() resolves the Context provider and
 * passes the value to ApplicationModule.provideEntryDetailsDiscCache, whose result is
 * null-checked. The static helper takes a Context that has already been resolved, for callers that
 * do not use a Provider.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.EntryDetailsDiscCache;

public final class ApplicationModule_ProvideEntryDetailsDiscCacheFactory
    implements Factory<EntryDetailsDiscCache> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideEntryDetailsDiscCacheFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntryDetailsDiscCache get() {
    // Resolves the Context again on every call; this class reuses nothing from an earlier call.
    return provideEntryDetailsDiscCache(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideEntryDetailsDiscCacheFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideEntryDetailsDiscCacheFactory(module, contextProvider);
  }

  public static EntryDetailsDiscCache provideEntryDetailsDiscCache(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideEntryDetailsDiscCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
