/*
 * Builds RecommendPresenter instances from six providers, one per constructor parameter, kept in
 * the constructor's order. get pulls a value from every provider and passes them to newInstance,
 * which calls the constructor, so each get yields a new presenter. create and the constructor only
 * store the providers.
 */
package pl.privozo.programtv.view.recommend;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsOfTypeUseCase;
import pl.privozo.programtv.domain.interactor.IncrementReminderTransitionUseCase;
import pl.privozo.programtv.push.PushManager;

/**
 * Holds no presenter itself; each presenter lives as long as the caller of get keeps it.
 */
public final class RecommendPresenter_Factory implements Factory<RecommendPresenter> {
  private final Provider<IncrementReminderTransitionUseCase>
      incrementReminderTransitionUseCaseProvider;

  private final Provider<GetRecommendsOfTypeUseCase> getRecommendsOfTypeUseCaseProvider;

  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  /**
   * The array obtained here is cloned by the presenter's constructor, so each presenter keeps its
   * own copy.
   */
  private final Provider<int[]> popupRequiredCountersProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<PushManager> pushManagerProvider;

  public RecommendPresenter_Factory(
      Provider<IncrementReminderTransitionUseCase> incrementReminderTransitionUseCaseProvider,
      Provider<GetRecommendsOfTypeUseCase> getRecommendsOfTypeUseCaseProvider,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<int[]> popupRequiredCountersProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PushManager> pushManagerProvider) {
    this.incrementReminderTransitionUseCaseProvider = incrementReminderTransitionUseCaseProvider;
    this.getRecommendsOfTypeUseCaseProvider = getRecommendsOfTypeUseCaseProvider;
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.popupRequiredCountersProvider = popupRequiredCountersProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public RecommendPresenter get() {
    // Providers are called at each get rather than when the factory is built, so dependencies are
    // resolved per presenter, subject to their own scoping.
    return newInstance(
        incrementReminderTransitionUseCaseProvider.get(),
        getRecommendsOfTypeUseCaseProvider.get(),
        getEntryByIdUseCaseProvider.get(),
        popupRequiredCountersProvider.get(),
        onetAnalyticsProvider.get(),
        pushManagerProvider.get());
  }

  /**
   * Equivalent to the constructor; no provider is called until get.
   */
  public static RecommendPresenter_Factory create(
      Provider<IncrementReminderTransitionUseCase> incrementReminderTransitionUseCaseProvider,
      Provider<GetRecommendsOfTypeUseCase> getRecommendsOfTypeUseCaseProvider,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<int[]> popupRequiredCountersProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PushManager> pushManagerProvider) {
    return new RecommendPresenter_Factory(
        incrementReminderTransitionUseCaseProvider,
        getRecommendsOfTypeUseCaseProvider,
        getEntryByIdUseCaseProvider,
        popupRequiredCountersProvider,
        onetAnalyticsProvider,
        pushManagerProvider);
  }

  /**
   * Lets callers holding ready values skip the providers; behaves exactly like calling the
   * presenter's constructor.
   */
  public static RecommendPresenter newInstance(
      IncrementReminderTransitionUseCase incrementReminderTransitionUseCase,
      GetRecommendsOfTypeUseCase getRecommendsOfTypeUseCase,
      GetEntryByIdUseCase getEntryByIdUseCase,
      int[] popupRequiredCounters,
      OnetAnalytics onetAnalytics,
      PushManager pushManager) {
    return new RecommendPresenter(
        incrementReminderTransitionUseCase,
        getRecommendsOfTypeUseCase,
        getEntryByIdUseCase,
        popupRequiredCounters,
        onetAnalytics,
        pushManager);
  }
}
