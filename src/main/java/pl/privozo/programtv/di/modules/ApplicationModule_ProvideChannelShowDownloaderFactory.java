/*
 * Exposes a ChannelShowDownloaderImpl under the ChannelShowDownloader interface. get() obtains the
 * concrete object from its provider and passes it through
 * ApplicationModule.provideChannelShowDownloader, whose result is null-checked. Code that asks for
 * the interface therefore receives whatever the module returns for that implementation.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.cache.ChannelShowDownloaderImpl;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;

public final class ApplicationModule_ProvideChannelShowDownloaderFactory
    implements Factory<ChannelShowDownloader> {
  private final ApplicationModule module;

  /**
   * Provides the concrete implementation, not the interface, and is resolved only inside get().
   */
  private final Provider<ChannelShowDownloaderImpl> channelShowDownloaderProvider;

  public ApplicationModule_ProvideChannelShowDownloaderFactory(
      ApplicationModule module, Provider<ChannelShowDownloaderImpl> channelShowDownloaderProvider) {
    this.module = module;
    this.channelShowDownloaderProvider = channelShowDownloaderProvider;
  }

  @Override
  public ChannelShowDownloader get() {
    // The implementation is fetched on each call, before the module method sees it.
    return provideChannelShowDownloader(module, channelShowDownloaderProvider.get());
  }

  public static ApplicationModule_ProvideChannelShowDownloaderFactory create(
      ApplicationModule module,
      Provider<ChannelShowDownloaderImpl> channelShowDownloaderProvider) {
    return new ApplicationModule_ProvideChannelShowDownloaderFactory(module, channelShowDownloaderProvider);
  }

  public static ChannelShowDownloader provideChannelShowDownloader(
      ApplicationModule instance, ChannelShowDownloaderImpl channelShowDownloader) {
    return Preconditions.checkNotNull(
        instance.provideChannelShowDownloader(channelShowDownloader), "Cannot return null from a non-@Nullable @Provides method");
  }
}
