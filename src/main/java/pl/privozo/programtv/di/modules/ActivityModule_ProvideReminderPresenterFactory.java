/*
 * Produces a ReminderPresenter from five use cases and an OnetAnalytics instance, each drawn from
 * its own Provider, by delegating to ActivityModule.provideReminderPresenter. The constructor or
 * the static create keeps the module and the six Providers without resolving them. get resolves
 * all of them on each call and passes them to the static provideReminderPresenter, which enforces
 * a non-null result. Because the static method takes plain instances, code that already holds the
 * use cases can build a presenter without any Provider.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetAllRemindersAdvertUseCase;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.view.reminder.ReminderPresenter;

public final class ActivityModule_ProvideReminderPresenterFactory
    implements Factory<ReminderPresenter> {
  private final ActivityModule module;

  private final Provider<GetAllRemindersAdvertUseCase> getAllRemindersAdvertUseCaseProvider;

  private final Provider<RemoveReminderUseCase> removeReminderUseCaseProvider;

  private final Provider<SaveReminderUseCase> saveReminderUseCaseProvider;

  private final Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider;

  private final Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Parameter order here matches create and the static method. Each Provider has a different type
   * argument, so passing them in the wrong order fails to compile rather than silently swapping
   * two dependencies.
   */
  public ActivityModule_ProvideReminderPresenterFactory(
      ActivityModule module,
      Provider<GetAllRemindersAdvertUseCase> getAllRemindersAdvertUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<SaveReminderUseCase> saveReminderUseCaseProvider,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.module = module;
    this.getAllRemindersAdvertUseCaseProvider = getAllRemindersAdvertUseCaseProvider;
    this.removeReminderUseCaseProvider = removeReminderUseCaseProvider;
    this.saveReminderUseCaseProvider = saveReminderUseCaseProvider;
    this.getEntryByIdUseCaseProvider = getEntryByIdUseCaseProvider;
    this.getChannelsShowByIdUseCaseProvider = getChannelsShowByIdUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  /**
   * Nothing is cached: each call asks every Provider again, in field order from the
   * reminders-advert use case to analytics. Any exception thrown by a Provider propagates before
   * the module is reached.
   */
  @Override
  public ReminderPresenter get() {
    return provideReminderPresenter(
        module,
        getAllRemindersAdvertUseCaseProvider.get(),
        removeReminderUseCaseProvider.get(),
        saveReminderUseCaseProvider.get(),
        getEntryByIdUseCaseProvider.get(),
        getChannelsShowByIdUseCaseProvider.get(),
        onetAnalyticsProvider.get());
  }

  public static ActivityModule_ProvideReminderPresenterFactory create(
      ActivityModule module,
      Provider<GetAllRemindersAdvertUseCase> getAllRemindersAdvertUseCaseProvider,
      Provider<RemoveReminderUseCase> removeReminderUseCaseProvider,
      Provider<SaveReminderUseCase> saveReminderUseCaseProvider,
      Provider<GetEntryByIdUseCase> getEntryByIdUseCaseProvider,
      Provider<GetChannelsShowByIdUseCase> getChannelsShowByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ActivityModule_ProvideReminderPresenterFactory(
        module,
        getAllRemindersAdvertUseCaseProvider,
        removeReminderUseCaseProvider,
        saveReminderUseCaseProvider,
        getEntryByIdUseCaseProvider,
        getChannelsShowByIdUseCaseProvider,
        onetAnalyticsProvider);
  }

  /**
   * If the module returns null, Preconditions.checkNotNull throws a NullPointerException with the
   * message below instead of letting a null presenter reach the caller. A non-null result is
   * returned as is.
   */
  public static ReminderPresenter provideReminderPresenter(
      ActivityModule instance,
      GetAllRemindersAdvertUseCase getAllRemindersAdvertUseCase,
      RemoveReminderUseCase removeReminderUseCase,
      SaveReminderUseCase saveReminderUseCase,
      GetEntryByIdUseCase getEntryByIdUseCase,
      GetChannelsShowByIdUseCase getChannelsShowByIdUseCase,
      OnetAnalytics analytics) {
    return Preconditions.checkNotNull(
        instance.provideReminderPresenter(
            getAllRemindersAdvertUseCase,
            removeReminderUseCase,
            saveReminderUseCase,
            getEntryByIdUseCase,
            getChannelsShowByIdUseCase,
            analytics),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
