/*
 * Supplies an EntryRepository to the dependency graph by taking a RestApiService, a
 * ChannelShowCache and a DailyChannelShowCache from their providers and handing them to
 * ApplicationModule.provideEntryRepository. The providers are kept from construction and queried
 * again on each get(), so this class holds no built repository itself. The static proxy makes the
 * same null-checked module call for code that already holds the three dependencies.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.repository.EntryRepository;
import pl.privozo.programtv.net.RestApiService;

public final class ApplicationModule_ProvideEntryRepositoryFactory implements Factory<EntryRepository> {

  /**
   * Module whose provideEntryRepository builds the result; it is held for the factory's lifetime
   * and used by each get() call.
   */
  private final ApplicationModule module;

  private final Provider<RestApiService> restApiServiceProvider;

  private final Provider<ChannelShowCache> channelShowCacheProvider;

  private final Provider<DailyChannelShowCache> dailyChannelShowCacheProvider;

  public ApplicationModule_ProvideEntryRepositoryFactory(ApplicationModule module,
      Provider<RestApiService> restApiServiceProvider,
      Provider<ChannelShowCache> channelShowCacheProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider) {
    // Stores the module and providers as given without checking them, so a null argument only
    // surfaces as a NullPointerException once get() dereferences it.
    this.module = module;
    this.restApiServiceProvider = restApiServiceProvider;
    this.channelShowCacheProvider = channelShowCacheProvider;
    this.dailyChannelShowCacheProvider = dailyChannelShowCacheProvider;
  }

  @Override
  public EntryRepository get() {
    // Java evaluates the arguments left to right, so the REST service is fetched first, then the
    // show cache, then the daily cache, and only then does the module method run. A null result
    // raises a NullPointerException carrying the message below rather than reaching the injection
    // site.
    return Preconditions.checkNotNull(
        module.provideEntryRepository(
            restApiServiceProvider.get(),
            channelShowCacheProvider.get(),
            dailyChannelShowCacheProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a distinct factory over
   * the same four arguments.
   */
  public static ApplicationModule_ProvideEntryRepositoryFactory create(ApplicationModule module,
      Provider<RestApiService> restApiServiceProvider,
      Provider<ChannelShowCache> channelShowCacheProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider) {
    return new ApplicationModule_ProvideEntryRepositoryFactory(
        module,
        restApiServiceProvider,
        channelShowCacheProvider,
        dailyChannelShowCacheProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideEntryRepository(RestApiService, ChannelShowCache,
   * DailyChannelShowCache)}.
   */
  public static EntryRepository provideEntryRepository(ApplicationModule instance,
      RestApiService restApiService,
      ChannelShowCache channelShowCache,
      DailyChannelShowCache dailyChannelShowCache) {
    // Same null check as get(), but no provider is consulted because the caller passes resolved
    // instances.
    return Preconditions.checkNotNull(
        instance.provideEntryRepository(restApiService, channelShowCache, dailyChannelShowCache),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
