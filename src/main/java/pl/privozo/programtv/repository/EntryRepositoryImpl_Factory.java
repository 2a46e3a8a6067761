/*
 * Dagger Factory that builds EntryRepositoryImpl from three providers: the REST service, the
 * short-time ChannelShowCache and the DailyChannelShowCache. create only stores the providers; get
 * asks each provider for a value and passes the three to newInstance, which calls the injected
 * constructor directly.
 */
package pl.privozo.programtv.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.net.RestApiService;

public final class EntryRepositoryImpl_Factory implements Factory<EntryRepositoryImpl> {
  private final Provider<RestApiService> restApiServiceProvider;

  private final Provider<ChannelShowCache> shortTimeCacheProvider;

  private final Provider<DailyChannelShowCache> dailyChannelShowCacheProvider;

  public EntryRepositoryImpl_Factory(
      Provider<RestApiService> restApiServiceProvider,
      Provider<ChannelShowCache> shortTimeCacheProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider) {
    this.restApiServiceProvider = restApiServiceProvider;
    this.shortTimeCacheProvider = shortTimeCacheProvider;
    this.dailyChannelShowCacheProvider = dailyChannelShowCacheProvider;
  }

  @Override
  public EntryRepositoryImpl get() {
    // Providers are resolved on every call, so whether instances are shared depends on the scope
    // bound to each provider, not on this factory.
    return newInstance(
        restApiServiceProvider.get(),
        shortTimeCacheProvider.get(),
        dailyChannelShowCacheProvider.get());
  }

  public static EntryRepositoryImpl_Factory create(
      Provider<RestApiService> restApiServiceProvider,
      Provider<ChannelShowCache> shortTimeCacheProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider) {
    return new EntryRepositoryImpl_Factory(
        restApiServiceProvider,
        shortTimeCacheProvider,
        dailyChannelShowCacheProvider);
  }

  public static EntryRepositoryImpl newInstance(
      RestApiService restApiService,
      ChannelShowCache shortTimeCache,
      DailyChannelShowCache dailyChannelShowCache) {
    // Lets callers that already hold the three dependencies skip the providers entirely.
    return new EntryRepositoryImpl(restApiService, shortTimeCache, dailyChannelShowCache);
  }
}
