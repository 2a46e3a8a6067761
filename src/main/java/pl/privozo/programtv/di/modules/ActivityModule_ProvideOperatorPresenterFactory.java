/*
 * Supplies an OperatorPresenter by resolving four providers (GetOperatorsUseCase,
 * GetChannelUseCase, GetMyOperatorUseCase and OnetAnalytics) when get() is called, then passing
 * the values in that order to ActivityModule.provideOperatorPresenter. The constructor and create
 * store the providers unresolved, so nothing behind them is touched until get(). Each get() call
 * resolves all four again and calls the module again, and a null presenter surfaces as a
 * NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;
import pl.privozo.programtv.view.operator.OperatorPresenter;

public final class ActivityModule_ProvideOperatorPresenterFactory implements Factory<OperatorPresenter> {
  private final ActivityModule module;

  private final Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider;

  private final Provider<GetChannelUseCase> getChannelUseCaseProvider;

  private final Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ActivityModule_ProvideOperatorPresenterFactory(ActivityModule module,
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.getOperatorsUseCaseProvider = getOperatorsUseCaseProvider;
    this.getChannelUseCaseProvider = getChannelUseCaseProvider;
    this.getMyOperatorUseCaseProvider = getMyOperatorUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public OperatorPresenter get() {
    // Providers are queried left to right: operators, channel, my-operator, then analytics. An
    // exception from any of them ends the call before the module is reached.
    return provideOperatorPresenter(module, getOperatorsUseCaseProvider.get(), getChannelUseCaseProvider.get(), getMyOperatorUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  public static ActivityModule_ProvideOperatorPresenterFactory create(ActivityModule module,
      Provider<GetOperatorsUseCase> getOperatorsUseCaseProvider,
      Provider<GetChannelUseCase> getChannelUseCaseProvider,
      Provider<GetMyOperatorUseCase> getMyOperatorUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ActivityModule_ProvideOperatorPresenterFactory(module, getOperatorsUseCaseProvider, getChannelUseCaseProvider, getMyOperatorUseCaseProvider, onetAnalyticsProvider);
  }

  /**
   * Static entry point taking dependencies that are already resolved, so a caller can build the
   * presenter without the stored providers; get() also routes through it.
   */
  public static OperatorPresenter provideOperatorPresenter(ActivityModule activityModule,
      GetOperatorsUseCase getOperatorsUseCase, GetChannelUseCase getChannelUseCase,
      GetMyOperatorUseCase getMyOperatorUseCase, OnetAnalytics onetAnalytics) {
    // checkNotNull passes the module's presenter through unchanged when it is non-null.
    return Preconditions.checkNotNull(
        activityModule.provideOperatorPresenter(getOperatorsUseCase, getChannelUseCase, getMyOperatorUseCase, onetAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
