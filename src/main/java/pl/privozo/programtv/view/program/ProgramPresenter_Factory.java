/*
 * Builds ProgramPresenter instances for Dagger through its Factory interface. It stores one
 * javax.inject Provider per presenter dependency. get asks each provider for a value at call time
 * and passes the eight values to newInstance, which calls the presenter constructor. create is a
 * static shortcut for the constructor, and newInstance builds a presenter from ready values
 * without providers. Argument order in every method matches the presenter constructor, where the
 * downloader comes before the reinstall config use case.
 */
package pl.privozo.programtv.view.program;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetReinstallAppRemoteConfigUseCase;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;

public final class ProgramPresenter_Factory implements Factory<ProgramPresenter> {
  /**
   * Providers are held rather than their values, so what each get call receives depends on that
   * provider's scope.
   */
  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  private final Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider;

  private final Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider;

  private final Provider<GetChannelsShowUseCase> getChannelsShowUseCaseProvider;

  private final Provider<ChannelShowDownloader> channelShowDownloaderProvider;

  private final Provider<GetReinstallAppRemoteConfigUseCase>
      getReinstallAppRemoteConfigUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<DfpModelListAdder> dfpModelListAdderProvider;

  /**
   * Only stores the providers; none of them is called here.
   */
  public ProgramPresenter_Factory(
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<GetChannelsShowUseCase> getChannelsShowUseCaseProvider,
      Provider<ChannelShowDownloader> channelShowDownloaderProvider,
      Provider<GetReinstallAppRemoteConfigUseCase> getReinstallAppRemoteConfigUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<DfpModelListAdder> dfpModelListAdderProvider) {
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.getChannelsShowByIdUseCaseProvider = getChannelsShowByIdUseCaseProvider;
    this.getMyChannelUseCaseProvider = getMyChannelUseCaseProvider;
    this.getChannelsShowUseCaseProvider = getChannelsShowUseCaseProvider;
    this.channelShowDownloaderProvider = channelShowDownloaderProvider;
    this.getReinstallAppRemoteConfigUseCaseProvider = getReinstallAppRemoteConfigUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.dfpModelListAdderProvider = dfpModelListAdderProvider;
  }

  /**
   * Calls get on all eight providers, in constructor order, on every invocation, and each call
   * builds a new presenter.
   */
  @Override
  public ProgramPresenter get() {
    return newInstance(
        getEntryByIdUseCaseProvider.get(),
        getChannelsShowByIdUseCaseProvider.get(),
        getMyChannelUseCaseProvider.get(),
        getChannelsShowUseCaseProvider.get(),
        channelShowDownloaderProvider.get(),
        getReinstallAppRemoteConfigUseCaseProvider.get(),
        onetAnalyticsProvider.get(),
        dfpModelListAdderProvider.get());
  }

  /**
   * Wraps the providers in a new factory; nothing is resolved until get runs.
   */
  public static ProgramPresenter_Factory create(
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<GetChannelsShowUseCase> getChannelsShowUseCaseProvider,
      Provider<ChannelShowDownloader> channelShowDownloaderProvider,
      Provider<GetReinstallAppRemoteConfigUseCase> getReinstallAppRemoteConfigUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<DfpModelListAdder> dfpModelListAdderProvider) {
    return new ProgramPresenter_Factory(
        getEntryByIdUseCaseProvider,
        getChannelsShowByIdUseCaseProvider,
        getMyChannelUseCaseProvider,
        getChannelsShowUseCaseProvider,
        channelShowDownloaderProvider,
        getReinstallAppRemoteConfigUseCaseProvider,
        onetAnalyticsProvider,
        dfpModelListAdderProvider);
  }

  /**
   * Skips the providers; the arguments go straight to the presenter constructor in the same order.
   */
  public static ProgramPresenter newInstance(
      GetEntryByIdUseCase getEntryByIdUseCase,
      GetChannelsShowByIdUseCase getChannelsShowByIdUseCase,
      GetMyChannelUseCase getMyChannelUseCase,
      GetChannelsShowUseCase getChannelsShowUseCase,
      ChannelShowDownloader channelShowDownloader,
      GetReinstallAppRemoteConfigUseCase getReinstallAppRemoteConfigUseCase,
      OnetAnalytics onetAnalytics,
      DfpModelListAdder dfpModelListAdder) {
    return new ProgramPresenter(
        getEntryByIdUseCase,
        getChannelsShowByIdUseCase,
        getMyChannelUseCase,
        getChannelsShowUseCase,
        channelShowDownloader,
        getReinstallAppRemoteConfigUseCase,
        onetAnalytics,
        dfpModelListAdder);
  }
}
