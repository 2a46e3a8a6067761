/*
 * Dagger factory that builds ChangeOrderChannelPresenter from five providers, one for each
 * constructor argument. get() asks every provider for a value on each call and passes them to
 * newInstance, which calls the constructor. create only wraps the providers in a new factory, and
 * newInstance can be used without providers at all.
 */
package pl.privozo.programtv.view.channel;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.ChangePositionChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;

public final class ChangeOrderChannelPresenter_Factory implements Factory<ChangeOrderChannelPresenter> {
  private final Provider<AddChannelUseCase> addChannelUseCaseProvider;

  private final Provider<RemoveChannelUseCase> removeChannelUseCaseProvider;

  private final Provider<ChangePositionChannelUseCase> changePositionChannelUseCaseProvider;

  private final Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ChangeOrderChannelPresenter_Factory(
      Provider<AddChannelUseCase> addChannelUseCaseProvider,
      Provider<RemoveChannelUseCase> removeChannelUseCaseProvider,
      Provider<ChangePositionChannelUseCase> changePositionChannelUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.addChannelUseCaseProvider = addChannelUseCaseProvider;
    this.removeChannelUseCaseProvider = removeChannelUseCaseProvider;
    this.changePositionChannelUseCaseProvider = changePositionChannelUseCaseProvider;
    this.getMyChannelUseCaseProvider = getMyChannelUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public ChangeOrderChannelPresenter get() {
    // Each get() call asks all five providers again, so whether two presenters share a use case
    // depends on how those providers are scoped, not on this factory.
    return newInstance(addChannelUseCaseProvider.get(), removeChannelUseCaseProvider.get(), changePositionChannelUseCaseProvider.get(), getMyChannelUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  /**
   * Stores the providers without calling them; no dependency is resolved until get() runs.
   */
  public static ChangeOrderChannelPresenter_Factory create(
      Provider<AddChannelUseCase> addChannelUseCaseProvider,
      Provider<RemoveChannelUseCase> removeChannelUseCaseProvider,
      Provider<ChangePositionChannelUseCase> changePositionChannelUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ChangeOrderChannelPresenter_Factory(addChannelUseCaseProvider, removeChannelUseCaseProvider, changePositionChannelUseCaseProvider, getMyChannelUseCaseProvider, onetAnalyticsProvider);
  }

  /**
   * Arguments follow the constructor's parameter order (add, remove, change position, get my
   * channels, analytics), which differs from the order of the presenter's fields, so a swapped
   * argument of a different type would not compile.
   */
  public static ChangeOrderChannelPresenter newInstance(AddChannelUseCase addChannelUseCase,
      RemoveChannelUseCase removeChannelUseCase,
      ChangePositionChannelUseCase changePositionChannelUseCase,
      GetMyChannelUseCase getMyChannelUseCase, OnetAnalytics onetAnalytics) {
    return new ChangeOrderChannelPresenter(addChannelUseCase, removeChannelUseCase, changePositionChannelUseCase, getMyChannelUseCase, onetAnalytics);
  }
}
