/*
 * Supplies a ProgramDetailsPresenter by resolving seven providers when get() is called and passing
 * the values to ActivityModule.provideProgramDetailsPresenter. They are GetEntryByIdUseCase,
 * GetAllRemindersUseCase, GetReminderUseCase, RemoveReminderUseCase, ReminderManager,
 * OnetAnalytics and Context. The constructor and create store the providers without querying them.
 * Each get() call queries all seven again and calls the module again, and the module must return
 * non-null or a NullPointerException results.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.service.ReminderManager;
import pl.privozo.programtv.view.details.ProgramDetailsPresenter;

public final class ActivityModule_ProvideProgramDetailsPresenterFactory implements Factory<ProgramDetailsPresenter> {
  private final ActivityModule module;

  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  private final Provider<GetAllRemindersUseCase> getAllRemindersUseCaseProvider;

  private final Provider<GetReminderUseCase> getReminderUseCaseProvider;

  private final Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;

  private final Provider<ReminderManager> reminderManagerProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Context is resolved last in get(), after the other six providers, and is passed as the
   * module's final argument.
   */
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideProgramDetailsPresenterFactory(ActivityModule module,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetAllRemindersUseCase> getAllRemindersUseCaseProvider,
      Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<ReminderManager> reminderManagerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.getAllRemindersUseCaseProvider = getAllRemindersUseCaseProvider;
    this.getReminderUseCaseProvider = getReminderUseCaseProvider;
    this.removeReminderUseCaseProvider = removeReminderUseCaseProvider;
    this.reminderManagerProvider = reminderManagerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProgramDetailsPresenter get() {
    // Left-to-right evaluation makes the providers run in field order, entry lookup first and
    // Context last. A failure in any provider stops the call before the module runs, and the
    // providers after it are not queried.
    return provideProgramDetailsPresenter(module, getEntryByIdUseCaseProvider.get(), getAllRemindersUseCaseProvider.get(), getReminderUseCaseProvider.get(), removeReminderUseCaseProvider.get(), reminderManagerProvider.get(), onetAnalyticsProvider.get(), contextProvider.get());
  }

  /**
   * Same effect as the constructor: a static factory with identical parameter order that stores
   * the providers unresolved.
   */
  public static ActivityModule_ProvideProgramDetailsPresenterFactory create(ActivityModule module,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetAllRemindersUseCase> getAllRemindersUseCaseProvider,
      Provider<GetReminderUseCase> getReminderUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<ReminderManager> reminderManagerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<Context> contextProvider) {
    return new ActivityModule_ProvideProgramDetailsPresenterFactory(module, getEntryByIdUseCaseProvider, getAllRemindersUseCaseProvider, getReminderUseCaseProvider, removeReminderUseCaseProvider, reminderManagerProvider, onetAnalyticsProvider, contextProvider);
  }

  /**
   * Static form for callers that already hold resolved dependencies. get() routes through it, so
   * both paths share the null check below.
   */
  public static ProgramDetailsPresenter provideProgramDetailsPresenter(ActivityModule activityModule,
      GetEntryByIdUseCase getEntryByIdUseCase, GetAllRemindersUseCase getAllRemindersUseCase,
      GetReminderUseCase getReminderUseCase, RemoveReminderUseCase removeReminderUseCase,
      ReminderManager reminderManager, OnetAnalytics onetAnalytics, Context context) {
    // The module's presenter is returned unchanged when it is non-null; otherwise a
    // NullPointerException is thrown with the message below.
    return Preconditions.checkNotNull(
        activityModule.provideProgramDetailsPresenter(getEntryByIdUseCase, getAllRemindersUseCase, getReminderUseCase, removeReminderUseCase, reminderManager, onetAnalytics, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
