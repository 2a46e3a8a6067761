/*
 * Supplies a ProgramPresenter by resolving eight providers when get() is called and passing the
 * values to ActivityModule.provideProgramPresenter. They are GetEntryByIdUseCase,
 * GetChannelsShowByIdUseCase, GetMyChannelUseCase, GetChannelsShowUseCase,
 * GetReinstallAppRemoteConfigUseCase, OnetAnalytics, ChannelShowDownloader and DfpModelListAdder.
 * The constructor and create only store the providers, so nothing behind them is touched until
 * get(). Each get() call resolves all eight again and calls the module again, throwing a
 * NullPointerException if the module returns null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.cache.ChannelShowDownloader;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetReinstallAppRemoteConfigUseCase;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.view.program.ProgramPresenter;

public final class ActivityModule_ProvideProgramPresenterFactory implements Factory<ProgramPresenter> {
  private final ActivityModule module;

  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  private final Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider;

  private final Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider;

  private final Provider<GetChannelsShowUseCase> getChannelsShowUseCaseProvider;

  private final Provider<GetReinstallAppRemoteConfigUseCase> getReinstallAppRemoteConfigUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Provider of the ChannelShowDownloader, passed to the module as its seventh argument; like the
   * others, it is queried once per get() call.
   */
  private final Provider<ChannelShowDownloader> channelShowDownloaderProvider;

  /**
   * Provider of the DfpModelListAdder; it is resolved last in get() and passed as the module's
   * final argument.
   */
  private final Provider<DfpModelListAdder> dfpModelListAdderProvider;

  public ActivityModule_ProvideProgramPresenterFactory(ActivityModule module,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<GetChannelsShowUseCase> getChannelsShowUseCaseProvider,
      Provider<GetReinstallAppRemoteConfigUseCase> getReinstallAppRemoteConfigUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ChannelShowDownloader> channelShowDownloaderProvider,
      Provider<DfpModelListAdder> dfpModelListAdderProvider) {
    this.module = module;
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.getChannelsShowByIdUseCaseProvider = getChannelsShowByIdUseCaseProvider;
    this.getMyChannelUseCaseProvider = getMyChannelUseCaseProvider;
    this.getChannelsShowUseCaseProvider = getChannelsShowUseCaseProvider;
    this.getReinstallAppRemoteConfigUseCaseProvider = getReinstallAppRemoteConfigUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.channelShowDownloaderProvider = channelShowDownloaderProvider;
    this.dfpModelListAdderProvider = dfpModelListAdderProvider;
  }

  @Override
  public ProgramPresenter get() {
    // Providers are queried left to right in field order, entry lookup first and DfpModelListAdder
    // last. An exception from any one stops the call, so the later providers are not queried and
    // the module is not reached.
    return provideProgramPresenter(module, getEntryByIdUseCaseProvider.get(), getChannelsShowByIdUseCaseProvider.get(), getMyChannelUseCaseProvider.get(), getChannelsShowUseCaseProvider.get(), getReinstallAppRemoteConfigUseCaseProvider.get(), onetAnalyticsProvider.get(), channelShowDownloaderProvider.get(), dfpModelListAdderProvider.get());
  }

  /**
   * Static equivalent of the constructor; it stores the same nine references in the same order
   * without resolving any provider.
   */
  public static ActivityModule_ProvideProgramPresenterFactory create(ActivityModule module,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<GetChannelsShowUseCase> getChannelsShowUseCaseProvider,
      Provider<GetReinstallAppRemoteConfigUseCase> getReinstallAppRemoteConfigUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ChannelShowDownloader> channelShowDownloaderProvider,
      Provider<DfpModelListAdder> dfpModelListAdderProvider) {
    return new ActivityModule_ProvideProgramPresenterFactory(module, getEntryByIdUseCaseProvider, getChannelsShowByIdUseCaseProvider, getMyChannelUseCaseProvider, getChannelsShowUseCaseProvider, getReinstallAppRemoteConfigUseCaseProvider, onetAnalyticsProvider, channelShowDownloaderProvider, dfpModelListAdderProvider);
  }

  /**
   * Static form taking dependencies that are already resolved. get() delegates here, so direct
   * callers and the provider path share one null check.
   */
  public static ProgramPresenter provideProgramPresenter(ActivityModule activityModule,
      GetEntryByIdUseCase getEntryByIdUseCase,
      GetChannelsShowByIdUseCase getChannelsShowByIdUseCase,
      GetMyChannelUseCase getMyChannelUseCase, GetChannelsShowUseCase getChannelsShowUseCase,
      GetReinstallAppRemoteConfigUseCase getReinstallAppRemoteConfigUseCase,
      OnetAnalytics onetAnalytics, ChannelShowDownloader channelShowDownloader,
      DfpModelListAdder dfpModelListAdder) {
    // Returns the module's presenter unchanged when it is non-null; a null result throws a
    // NullPointerException with the message below instead of being passed on to the caller.
    return Preconditions.checkNotNull(
        activityModule.provideProgramPresenter(getEntryByIdUseCase, getChannelsShowByIdUseCase, getMyChannelUseCase, getChannelsShowUseCase, getReinstallAppRemoteConfigUseCase, onetAnalytics, channelShowDownloader, dfpModelListAdder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
