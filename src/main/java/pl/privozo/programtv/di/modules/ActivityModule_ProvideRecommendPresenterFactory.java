/*
 * Builds a RecommendPresenter on demand by taking a Context, three use cases, an OnetAnalytics
 * instance and a PushManager from their Providers and passing them, with the ActivityModule, to
 * the module's provideRecommendPresenter. The constructor or create stores the module and the six
 * Providers without resolving them. get resolves all six on each call and delegates to the static
 * provideRecommendPresenter, which rejects a null result. Callers that already hold resolved
 * dependencies can call the static method directly and skip the Providers.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetRecommendsOfTypeUseCase;
import pl.privozo.programtv.domain.interactor.IncrementReminderTransitionUseCase;
import pl.privozo.programtv.push.PushManager;
import pl.privozo.programtv.view.recommend.RecommendPresenter;

public final class ActivityModule_ProvideRecommendPresenterFactory implements Factory<RecommendPresenter> {
  /**
   * Module whose provideRecommendPresenter does the actual construction; it is stored without a
   * null check, so a null module fails only when get runs.
   */
  private final ActivityModule module;

  private final Provider<Context> contextProvider;

  private final Provider<IncrementReminderTransitionUseCase> incrementReminderTransitionUseCaseProvider;

  private final Provider<GetRecommendsOfTypeUseCase> getRecommendsOfTypeUseCaseProvider;

  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<PushManager> pushManagerProvider;

  /**
   * Only stores references; no Provider is resolved here, so building the factory creates no
   * dependencies.
   */
  public ActivityModule_ProvideRecommendPresenterFactory(ActivityModule module,
      Provider<Context> contextProvider,
      Provider<IncrementReminderTransitionUseCase> incrementReminderTransitionUseCaseProvider,
      Provider<GetRecommendsOfTypeUseCase> getRecommendsOfTypeUseCaseProvider,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<PushManager> pushManagerProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.incrementReminderTransitionUseCaseProvider = incrementReminderTransitionUseCaseProvider;
    this.getRecommendsOfTypeUseCaseProvider = getRecommendsOfTypeUseCaseProvider;
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.pushManagerProvider = pushManagerProvider;
  }

  /**
   * Resolves every Provider on each call and caches nothing, so whether two calls share a
   * presenter depends on the module and the Providers. Java evaluates arguments left to right, so
   * the Providers are asked in field order, from context to push manager, and an exception from
   * one stops the later ones from being asked.
   */
  @Override
  public RecommendPresenter get() {
    return provideRecommendPresenter(
        module,
        contextProvider.get(),
        incrementReminderTransitionUseCaseProvider.get(),
        getRecommendsOfTypeUseCaseProvider.get(),
        getEntryByIdUseCaseProvider.get(),
        onetAnalyticsProvider.get(),
        pushManagerProvider.get());
  }

  public static ActivityModule_ProvideRecommendPresenterFactory create(
      ActivityModule module,
      Provider<Context> contextProvider,
      Provider<IncrementReminderTransitionUseCase> incrementReminderTransitionUseCaseProvider,
      Provider<GetRecommendsOfTypeUseCase> getRecommendsOfTypeUseCaseProvider,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<PushManager> pushManagerProvider) {
    return new ActivityModule_ProvideRecommendPresenterFactory(
        module,
        contextProvider,
        incrementReminderTransitionUseCaseProvider,
        getRecommendsOfTypeUseCaseProvider,
        getEntryByIdUseCaseProvider,
        onetAnalyticsProvider,
        pushManagerProvider);
  }

  /**
   * Calls the module with the given instances and passes the result through
   * Preconditions.checkNotNull, which throws a NullPointerException carrying the message below if
   * the module returns null, so get never hands out a null presenter.
   */
  public static RecommendPresenter provideRecommendPresenter(
      ActivityModule instance,
      Context context,
      IncrementReminderTransitionUseCase incrementReminderTransitionUseCase,
      GetRecommendsOfTypeUseCase getRecommendsOfTypeUseCase,
      GetEntryByIdUseCase getEntryByIdUseCase,
      OnetAnalytics analytics,
      PushManager pushManager) {
    return Preconditions.checkNotNull(
        instance.provideRecommendPresenter(
            context,
            incrementReminderTransitionUseCase,
            getRecommendsOfTypeUseCase,
            getEntryByIdUseCase,
            analytics,
            pushManager),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
