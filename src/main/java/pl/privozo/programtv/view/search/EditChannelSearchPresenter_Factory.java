/*
 * Builds EditChannelSearchPresenter for Dagger from five providers. get() reads each provider once
 * and hands the values to newInstance, which calls the constructor. The providers are set once at
 * construction, so every get() builds a new presenter from whatever the providers return at that
 * moment. create is a static shortcut for the constructor, and newInstance lets code build a
 * presenter from ready objects with no providers.
 */
package pl.privozo.programtv.view.search;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.interactor.GetAllChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;

public final class EditChannelSearchPresenter_Factory
    implements Factory<EditChannelSearchPresenter> {
  /**
   * Kept as providers, not instances, so none of the use cases is obtained until get() is called.
   */
  private final Provider<GetAllChannelByFilterNameUseCase>
      getAllChannelByFilterNameUseCaseProvider;

  private final Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider;

  private final Provider<AddChannelUseCase> addChannelUseCaseProvider;

  private final Provider<RemoveChannelUseCase> removeChannelUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public EditChannelSearchPresenter_Factory(
      Provider<GetAllChannelByFilterNameUseCase> getAllChannelByFilterNameUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<AddChannelUseCase> addChannelUseCaseProvider,
      Provider<RemoveChannelUseCase> removeChannelUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.getAllChannelByFilterNameUseCaseProvider = getAllChannelByFilterNameUseCaseProvider;
    this.getMyChannelUseCaseProvider = getMyChannelUseCaseProvider;
    this.addChannelUseCaseProvider = addChannelUseCaseProvider;
    this.removeChannelUseCaseProvider = removeChannelUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  /**
   * Arguments follow the constructor order: filter search, current channels, add, remove,
   * analytics. All five types differ, so a wrong order fails to compile instead of wiring the
   * wrong use case.
   */
  @Override
  public EditChannelSearchPresenter get() {
    return newInstance(
        getAllChannelByFilterNameUseCaseProvider.get(),
        getMyChannelUseCaseProvider.get(),
        addChannelUseCaseProvider.get(),
        removeChannelUseCaseProvider.get(),
        onetAnalyticsProvider.get());
  }

  /**
   * Takes the five providers in the same order as the constructor and does nothing else.
   */
  public static EditChannelSearchPresenter_Factory create(
      Provider<GetAllChannelByFilterNameUseCase> getAllChannelByFilterNameUseCaseProvider,
      Provider<GetMyChannelUseCase> getMyChannelUseCaseProvider,
      Provider<AddChannelUseCase> addChannelUseCaseProvider,
      Provider<RemoveChannelUseCase> removeChannelUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new EditChannelSearchPresenter_Factory(
        getAllChannelByFilterNameUseCaseProvider,
        getMyChannelUseCaseProvider,
        addChannelUseCaseProvider,
        removeChannelUseCaseProvider,
        onetAnalyticsProvider);
  }

  /**
   * Proxies {@link EditChannelSearchPresenter#EditChannelSearchPresenter(GetAllChannelByFilterNameUseCase,
   * GetMyChannelUseCase, AddChannelUseCase, RemoveChannelUseCase, OnetAnalytics)}. */
  public static EditChannelSearchPresenter newInstance(
       GetAllChannelByFilterNameUseCase getAllChannelByFilterNameUseCase,
       GetMyChannelUseCase getMyChannelUseCase, AddChannelUseCase addChannelUseCase,
       RemoveChannelUseCase removeChannelUseCase, OnetAnalytics onetAnalytics) {
    return new EditChannelSearchPresenter(
        getAllChannelByFilterNameUseCase,
        getMyChannelUseCase,
        addChannelUseCase,
        removeChannelUseCase,
        onetAnalytics);
  }
}
