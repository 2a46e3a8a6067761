/*
 * Fills the dependencies of NotificationPopupActivity: first the navigator and analytics fields
 * inherited from BaseActivity, through BaseActivity's injector, then the popup presenter field.
 * The static create method and the constructor take the same three providers, and each
 * injectMembers call takes one value from each.
 */
package pl.privozo.programtv.view.notification.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.notification.NotificationPopupPresenter;

public final class NotificationPopupActivity_MembersInjector implements MembersInjector<NotificationPopupActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NotificationPopupPresenter> mNotificationPopupPresenterProvider;

  public NotificationPopupActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NotificationPopupPresenter> mNotificationPopupPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNotificationPopupPresenterProvider = mNotificationPopupPresenterProvider;
  }

  public static MembersInjector<NotificationPopupActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NotificationPopupPresenter> mNotificationPopupPresenterProvider) {
    return new NotificationPopupActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider, mNotificationPopupPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationPopupActivity instance) {
    // The base-class fields are filled before the subclass field, in the same order used for
    // NotificationActivity.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMNotificationPopupPresenter(instance, mNotificationPopupPresenterProvider.get());
  }

  /**
   * Writes the field directly. This relies on mNotificationPopupPresenter being package-private
   * and in this package; a private field would not compile here.
   */
  public static void injectMNotificationPopupPresenter(NotificationPopupActivity instance,
      NotificationPopupPresenter mNotificationPopupPresenter) {
    instance.mNotificationPopupPresenter = mNotificationPopupPresenter;
  }
}
