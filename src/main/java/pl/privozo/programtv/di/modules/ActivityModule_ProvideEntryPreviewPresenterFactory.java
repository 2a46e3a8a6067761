/*
 * Supplies an EntryPreviewPresenter by resolving four providers (GetEntryByIdUseCase,
 * GetReminderUseCase, RemoveReminderUseCase and OnetAnalytics) when get() is called, then passing
 * the values to ActivityModule.provideEntryPreviewPresenter. The constructor and create only store
 * the providers, so no dependency is fetched before get() runs. Each get() call fetches all four
 * again and calls the module again, and a null presenter becomes a NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.view.dialog.EntryPreviewPresenter;

public final class ActivityModule_ProvideEntryPreviewPresenterFactory implements Factory<EntryPreviewPresenter> {
  private final ActivityModule module;

  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  private final Provider<GetReminderUseCase> getReminderUseCaseProvider;

  private final Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ActivityModule_ProvideEntryPreviewPresenterFactory(ActivityModule module,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.getReminderUseCaseProvider = getReminderUseCaseProvider;
    this.removeReminderUseCaseProvider = removeReminderUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public EntryPreviewPresenter get() {
    // Java evaluates the arguments left to right, so the providers are queried in field order. If
    // one throws, the later ones are not queried and the module is never called.
    return provideEntryPreviewPresenter(module, getEntryByIdUseCaseProvider.get(), getReminderUseCaseProvider.get(), removeReminderUseCaseProvider.get(), onetAnalyticsProvider.get());
  }

  public static ActivityModule_ProvideEntryPreviewPresenterFactory create(ActivityModule module,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    // Has the same effect as the constructor: the providers are kept unresolved.
    return new ActivityModule_ProvideEntryPreviewPresenterFactory(module, getEntryByIdUseCaseProvider, getReminderUseCaseProvider, removeReminderUseCaseProvider, onetAnalyticsProvider);
  }

  public static EntryPreviewPresenter provideEntryPreviewPresenter(ActivityModule activityModule,
      GetEntryByIdUseCase getEntryByIdUseCase, GetReminderUseCase getReminderUseCase,
      RemoveReminderUseCase removeReminderUseCase, OnetAnalytics onetvAnalytics) {
    // checkNotNull returns the module's presenter unchanged when it is non-null and otherwise
    // throws NullPointerException with the message below, so get() never returns null.
    return Preconditions.checkNotNull(
        activityModule.provideEntryPreviewPresenter(getEntryByIdUseCase, getReminderUseCase, removeReminderUseCase, onetvAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
