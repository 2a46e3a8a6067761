/*
 * Builds SplashPresenter instances for dependency injection from three providers. get pulls a
 * value from every provider on each call and passes the values to newInstance, so each call yields
 * a new presenter. create only wraps the providers, and newInstance calls the constructor
 * directly.
 */
package pl.privozo.programtv.view.splash;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.push.PushManager;

public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider;

  private final Provider<PushManager> pushManagerProvider;

  private final Provider<ChannelShowDownloader> channelShowDownloaderProvider;

  public SplashPresenter_Factory(
      Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<ChannelShowDownloader> channelShowDownloaderProvider) {
    this.getMyOperatorUseCaseProvider = getMyOperatorUseCaseProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.channelShowDownloaderProvider = channelShowDownloaderProvider;
  }

  /**
   * Providers are read in constructor order: operator use case, then push manager, then channel
   * show downloader.
   */
  @Override
  public SplashPresenter get() {
    return newInstance(
        getMyOperatorUseCaseProvider.get(),
        pushManagerProvider.get(),
        channelShowDownloaderProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider,
      Provider<PushManager> pushManagerProvider,
      Provider<ChannelShowDownloader> channelShowDownloaderProvider) {
    return new SplashPresenter_Factory(
        getMyOperatorUseCaseProvider, pushManagerProvider, channelShowDownloaderProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build a presenter without providers.
   */
  public static SplashPresenter newInstance(
      GetMyOperatorUseCase getMyOperatorUseCase,
      PushManager pushManager,
      ChannelShowDownloader channelShowDownloader) {
    return new SplashPresenter(getMyOperatorUseCase, pushManager, channelShowDownloader);
  }
}
