/*
 * Builds OperatorPresenter instances for Dagger from four providers, one per constructor argument.
 * get calls each provider's get on every request and passes the results to newInstance, so whether
 * the use cases and analytics are shared depends on how those providers are scoped. create is the
 * static way to build the factory, and newInstance is the single place the constructor is called.
 */
package pl.privozo.programtv.view.operator;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;

/**
 * Implements Dagger's Factory contract, so the object graph can request presenters through get.
 */
public final class OperatorPresenter_Factory implements Factory<OperatorPresenter> {
  private final Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;

  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public OperatorPresenter_Factory(
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.getOperatorsUseCaseProvider = getOperatorsUseCaseProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.getMyOperatorUseCaseProvider = getMyOperatorUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  /**
   * Each call builds a new presenter; the provider calls follow the constructor's parameter order
   * of operators, channel, my operator, analytics.
   */
  @Override
  public OperatorPresenter get() {
    return newInstance(
        getOperatorsUseCaseProvider.get(),
        getChannelUseCaseProvider.get(),
        getMyOperatorUseCaseProvider.get(),
        onetAnalyticsProvider.get());
  }

  public static OperatorPresenter_Factory create(
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new OperatorPresenter_Factory(
        getOperatorsUseCaseProvider,
        getChannelUseCaseProvider,
        getMyOperatorUseCaseProvider,
        onetAnalyticsProvider);
  }

  /**
   * Lets callers that already hold the four dependencies build a presenter without going through
   * providers.
   */
  public static OperatorPresenter newInstance(
      GetOperatorsUseCase getOperatorsUseCase,
      GetChannelUseCase getChannelUseCase,
      GetMyOperatorUseCase getMyOperatorUseCase,
      OnetAnalytics onetAnalytics) {
    return new OperatorPresenter(
        getOperatorsUseCase, getChannelUseCase, getMyOperatorUseCase, onetAnalytics);
  }
}
