/*
 * Fills the receiver's three @Inject fields, namely ReminderManager, the entry lookup use case and
 * the analytics client, from providers captured once through the constructor or create. Each
 * injectMembers call asks every provider for a value in field order. It assigns them through
 * static setters, which reach the package-private fields because this class shares their package.
 */
package pl.privozo.programtv.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.service.ReminderManager;

public final class ReminderActionNotificationReceiver_MembersInjector
    implements MembersInjector<ReminderActionNotificationReceiver> {
  private final Provider<ReminderManager> mReminderManagerProvider;

  private final Provider<GetEntryByIdUseCase> mGetEntryByIdUseCaseProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public ReminderActionNotificationReceiver_MembersInjector(
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<GetEntryByIdUseCase> mGetEntryByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.mReminderManagerProvider = mReminderManagerProvider;
    this.mGetEntryByIdUseCaseProvider = mGetEntryByIdUseCaseProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<ReminderActionNotificationReceiver> create(
      Provider<ReminderManager> mReminderManagerProvider,
      Provider<GetEntryByIdUseCase> mGetEntryByIdUseCaseProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new ReminderActionNotificationReceiver_MembersInjector(
        mReminderManagerProvider, mGetEntryByIdUseCaseProvider, onetAnalyticsProvider);
  }

  /**
   * If a provider's get throws, the fields after it stay unassigned and the receiver is left
   * partly set up.
   */
  @Override
  public void injectMembers(ReminderActionNotificationReceiver instance) {
    injectMReminderManager(instance, mReminderManagerProvider.get());
    injectMGetEntryByIdUseCase(instance, mGetEntryByIdUseCaseProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  /**
   * Public static setters let a single field be assigned without building a full injector.
   */
  public static void injectMReminderManager(
      ReminderActionNotificationReceiver instance,
      ReminderManager mReminderManager) {
    instance.mReminderManager = mReminderManager;
  }

  public static void injectMGetEntryByIdUseCase(
      ReminderActionNotificationReceiver instance,
      GetEntryByIdUseCase mGetEntryByIdUseCase) {
    instance.mGetEntryByIdUseCase = mGetEntryByIdUseCase;
  }

  public static void injectOnetAnalytics(
      ReminderActionNotificationReceiver instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
