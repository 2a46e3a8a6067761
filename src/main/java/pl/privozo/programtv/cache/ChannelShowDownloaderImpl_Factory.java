/*
 * Dagger factory for ChannelShowDownloaderImpl. It keeps providers for the entry repository, the
 * channel repository and the daily show cache. get asks each provider for a value and passes the
 * three values to the constructor. create builds the factory from providers, and newInstance
 * builds the downloader directly from values the caller already has.
 */
package pl.privozo.programtv.cache;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;

public final class ChannelShowDownloaderImpl_Factory
    implements Factory<ChannelShowDownloaderImpl> {
  private final Provider<EntryRepository> entryRepositoryProvider;

  private final Provider<ChannelRepository> channelRepositoryProvider;

  private final Provider<DailyChannelShowCache> dailyChannelShowCacheProvider;

  public ChannelShowDownloaderImpl_Factory(
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider) {
    this.entryRepositoryProvider = entryRepositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.dailyChannelShowCacheProvider = dailyChannelShowCacheProvider;
  }

  @Override
  public ChannelShowDownloaderImpl get() {
    // Builds a new downloader on every call; any single-instance behaviour has to come from the
    // component that uses this factory. Providers are read in constructor order: entry repository,
    // channel repository, then daily cache.
    return newInstance(
        entryRepositoryProvider.get(),
        channelRepositoryProvider.get(),
        dailyChannelShowCacheProvider.get());
  }

  public static ChannelShowDownloaderImpl_Factory create(
      Provider<EntryRepository> entryRepositoryProvider,
      Provider<ChannelRepository> channelRepositoryProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider) {
    return new ChannelShowDownloaderImpl_Factory(
        entryRepositoryProvider, channelRepositoryProvider, dailyChannelShowCacheProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold all three dependencies.
   */
  public static ChannelShowDownloaderImpl newInstance(
      EntryRepository entryRepository,
      ChannelRepository channelRepository,
      DailyChannelShowCache dailyChannelShowCache) {
    return new ChannelShowDownloaderImpl(
        entryRepository, channelRepository, dailyChannelShowCache);
  }
}
