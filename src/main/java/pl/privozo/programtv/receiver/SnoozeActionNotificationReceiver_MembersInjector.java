/*
 * Dagger members injector that fills the receiver's mReminderManager field. The factory method
 * create wraps a provider, and injectMembers asks it for a ReminderManager on each call and passes
 * the result to the static injectMReminderManager. That method assigns the field directly, so the
 * field has to be visible to this package.
 */
package pl.privozo.programtv.receiver;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.privozo.programtv.service.ReminderManager;

public final class SnoozeActionNotificationReceiver_MembersInjector
    implements MembersInjector<SnoozeActionNotificationReceiver> {
  private final Provider<ReminderManager> mReminderManagerProvider;

  public SnoozeActionNotificationReceiver_MembersInjector(
      Provider<ReminderManager> mReminderManagerProvider) {
    this.mReminderManagerProvider = mReminderManagerProvider;
  }

  public static MembersInjector<SnoozeActionNotificationReceiver> create(
      Provider<ReminderManager> mReminderManagerProvider) {
    return new SnoozeActionNotificationReceiver_MembersInjector(mReminderManagerProvider);
  }

  @Override
  public void injectMembers(SnoozeActionNotificationReceiver instance) {
    // get() is called on every injection, so whether receivers share one manager depends on the
    // provider's binding.
    injectMReminderManager(instance, mReminderManagerProvider.get());
  }

  public static void injectMReminderManager(
      SnoozeActionNotificationReceiver instance, ReminderManager mReminderManager) {
    instance.mReminderManager = mReminderManager;
  }
}
