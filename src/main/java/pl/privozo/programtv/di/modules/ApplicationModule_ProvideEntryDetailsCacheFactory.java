/*
 * Provides the EntryDetailsCache. get() resolves a Context and passes it to
 * ApplicationModule.provideEntryDetailsCache, and the static helper throws a NullPointerException
 * if the module returns null. create and the constructor only store the module and the provider.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.EntryDetailsCache;

public final class ApplicationModule_ProvideEntryDetailsCacheFactory
    implements Factory<EntryDetailsCache> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvideEntryDetailsCacheFactory(
      ApplicationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public EntryDetailsCache get() {
    // The Context is fetched on each call. This class stores no cache, so repeated calls reach the
    // module each time.
    return provideEntryDetailsCache(module, contextProvider.get());
  }

  public static ApplicationModule_ProvideEntryDetailsCacheFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvideEntryDetailsCacheFactory(module, contextProvider);
  }

  public static EntryDetailsCache provideEntryDetailsCache(
      ApplicationModule instance, Context context) {
    return Preconditions.checkNotNull(
        instance.provideEntryDetailsCache(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
