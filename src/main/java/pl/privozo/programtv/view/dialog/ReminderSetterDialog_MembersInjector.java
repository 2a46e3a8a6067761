/*
 * Fills the reminder dialog's three injected fields from their providers. On every call,
 * injectMembers asks each provider for a value and assigns them in this order: use case, reminder
 * manager, analytics. The static inject helpers write the package-visible fields directly, so each
 * field can also be set on its own for a given dialog.
 */
package pl.privozo.programtv.view.dialog;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.service.ReminderManager;

public final class ReminderSetterDialog_MembersInjector implements MembersInjector<ReminderSetterDialog> {
  private final Provider<GetEntryByIdUseCase> mGetEntryByIdUseCaseProvider;

  private final Provider<ReminderManager> mReminderManagerProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Stores the providers, not their values, so each injection gets whatever the provider returns
   * at that moment.
   */
  public ReminderSetterDialog_MembersInjector(
      Provider<GetEntryByIdUseCase> mGetEntryByIdUseCaseProvider,
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.mGetEntryByIdUseCaseProvider = mGetEntryByIdUseCaseProvider;
    this.mReminderManagerProvider = mReminderManagerProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<ReminderSetterDialog> create(
      Provider<GetEntryByIdUseCase> mGetEntryByIdUseCaseProvider,
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ReminderSetterDialog_MembersInjector(mGetEntryByIdUseCaseProvider, mReminderManagerProvider, onetAnalyticsProvider);
  }

  /**
   * The dialog calls this from onCreateView, so all three fields are set before onResume first
   * uses the use case and manager.
   */
  @Override
  public void injectMembers(ReminderSetterDialog instance) {
    injectMGetEntryByIdUseCase(instance, mGetEntryByIdUseCaseProvider.get());
    injectMReminderManager(instance, mReminderManagerProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  public static void injectMGetEntryByIdUseCase(ReminderSetterDialog instance,
      GetEntryByIdUseCase mGetEntryByIdUseCase) {
    instance.mGetEntryByIdUseCase = mGetEntryByIdUseCase;
  }

  public static void injectMReminderManager(ReminderSetterDialog instance,
      ReminderManager mReminderManager) {
    instance.mReminderManager = mReminderManager;
  }

  public static void injectOnetAnalytics(ReminderSetterDialog instance,
      OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
