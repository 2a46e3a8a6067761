/*
 * Supplies a NotificationPopupPresenter by resolving a PushManager when get() runs and handing it
 * to ActivityModule.provideNotificationPopupPresenter. The static
 * provideNotificationPopupPresenter can also be called directly with a PushManager the caller
 * already holds, which skips the stored provider.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.push.PushManager;
import pl.privozo.programtv.view.notification.NotificationPopupPresenter;

public final class ActivityModule_ProvideNotificationPopupPresenterFactory implements Factory<NotificationPopupPresenter> {
  private final ActivityModule module;

  private final Provider<PushManager> pushManagerProvider;

  public ActivityModule_ProvideNotificationPopupPresenterFactory(ActivityModule module,
      Provider<PushManager> pushManagerProvider) {
    this.module = module;
    this.pushManagerProvider = pushManagerProvider;
  }

  @Override
  public NotificationPopupPresenter get() {
    // The PushManager is fetched from its provider on every call. Whatever scoping that provider
    // applies therefore decides whether several presenters share one manager.
    return provideNotificationPopupPresenter(module, pushManagerProvider.get());
  }

  public static ActivityModule_ProvideNotificationPopupPresenterFactory create(
      ActivityModule module, Provider<PushManager> pushManagerProvider) {
    return new ActivityModule_ProvideNotificationPopupPresenterFactory(module, pushManagerProvider);
  }

  public static NotificationPopupPresenter provideNotificationPopupPresenter(
      ActivityModule activityModule, PushManager pushManager) {
    // A null presenter from the module raises NullPointerException here.
    return Preconditions.checkNotNull(
        activityModule.provideNotificationPopupPresenter(pushManager), "Cannot return null from a non-@Nullable @Provides method");
  }
}
