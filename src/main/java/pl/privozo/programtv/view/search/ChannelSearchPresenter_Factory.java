/*
 * Builds ChannelSearchPresenter for Dagger. get() pulls one use case and one analytics object from
 * the stored providers and passes them to the constructor through newInstance. create is a static
 * shortcut for the constructor, and newInstance lets code build a presenter from ready objects
 * without any providers.
 */
package pl.privozo.programtv.view.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetMyChannelByFilterNameUseCase;

public final class ChannelSearchPresenter_Factory implements Factory<ChannelSearchPresenter> {
  /**
   * Providers are stored instead of their values, so nothing is obtained until get() is called.
   */
  private final Provider<GetMyChannelByFilterNameUseCase> getMyChannelByFilterNameUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ChannelSearchPresenter_Factory(
      Provider<GetMyChannelByFilterNameUseCase> getMyChannelByFilterNameUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.getMyChannelByFilterNameUseCaseProvider = getMyChannelByFilterNameUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  /**
   * Asks both providers on every call, so each get() returns a new presenter; whether its
   * dependencies are shared depends on what the providers return.
   */
  @Override
  public ChannelSearchPresenter get() {
    return newInstance(
        getMyChannelByFilterNameUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  public static ChannelSearchPresenter_Factory create(
      Provider<GetMyChannelByFilterNameUseCase> getMyChannelByFilterNameUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ChannelSearchPresenter_Factory(
        getMyChannelByFilterNameUseCaseProvider, onetAnalyticsProvider);
  }

  /** Proxies {@link ChannelSearchPresenter#ChannelSearchPresenter(GetMyChannelByFilterNameUseCase, OnetAnalytics)}. */
  public static ChannelSearchPresenter newInstance(
       GetMyChannelByFilterNameUseCase getMyChannelByFilterNameUseCase, OnetAnalytics onetAnalytics) {
    return new ChannelSearchPresenter(getMyChannelByFilterNameUseCase, onetAnalytics);
  }
}
