/*
 * Builds ChannelPresenter instances for Dagger from three providers, one per constructor argument.
 * get asks every provider for a value on each call and passes them to newInstance, so each get
 * returns a new presenter, while create is the static way to build the factory itself.
 */
package pl.privozo.programtv.view.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetMyChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelWithAdvertUseCase;

public final class ChannelPresenter_Factory implements Factory<ChannelPresenter> {
  private final Provider<GetMyChannelWithAdvertUseCase> getMyChannelWithAdvertUseCaseProvider;

  private final Provider<GetMyChannelByFilterNameUseCase> getMyChannelByFilterNameUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ChannelPresenter_Factory(
      Provider<GetMyChannelWithAdvertUseCase> getMyChannelWithAdvertUseCaseProvider,
      Provider<GetMyChannelByFilterNameUseCase> getMyChannelByFilterNameUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.getMyChannelWithAdvertUseCaseProvider = getMyChannelWithAdvertUseCaseProvider;
    this.getMyChannelByFilterNameUseCaseProvider = getMyChannelByFilterNameUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public ChannelPresenter get() {
    // The providers are read in constructor order: the advert use case, then the filter use case,
    // then analytics.
    return newInstance(getMyChannelWithAdvertUseCaseProvider.get(),
        getMyChannelByFilterNameUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  public static ChannelPresenter_Factory create(
      Provider<GetMyChannelWithAdvertUseCase> getMyChannelWithAdvertUseCaseProvider,
      Provider<GetMyChannelByFilterNameUseCase> getMyChannelByFilterNameUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ChannelPresenter_Factory(getMyChannelWithAdvertUseCaseProvider,
        getMyChannelByFilterNameUseCaseProvider, onetAnalyticsProvider);
  }

  /**
   * Calls the constructor directly with plain objects, so a presenter can be built without any
   * providers.
   */
  public static ChannelPresenter newInstance(
      GetMyChannelWithAdvertUseCase getMyChannelWithAdvertUseCase,
      GetMyChannelByFilterNameUseCase getMyChannelByFilterNameUseCase,
      OnetAnalytics onetAnalytics) {
    return new ChannelPresenter(getMyChannelWithAdvertUseCase, getMyChannelByFilterNameUseCase,
        onetAnalytics);
  }
}
