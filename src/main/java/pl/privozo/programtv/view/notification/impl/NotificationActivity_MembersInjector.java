/*
 * Fills the dependencies of NotificationActivity. The navigator and analytics fields it inherits
 * from BaseActivity are written through BaseActivity's own injector, and its presenter field is
 * written here. Each injectMembers call asks every provider for a value, so whether instances are
 * shared depends on how those providers are scoped.
 */
package pl.privozo.programtv.view.notification.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.notification.NotificationPresenter;

public final class NotificationActivity_MembersInjector implements MembersInjector<NotificationActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NotificationPresenter> mNotificationPresenterProvider;

  public NotificationActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NotificationPresenter> mNotificationPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNotificationPresenterProvider = mNotificationPresenterProvider;
  }

  public static MembersInjector<NotificationActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NotificationPresenter> mNotificationPresenterProvider) {
    return new NotificationActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider, mNotificationPresenterProvider);
  }

  @Override
  public void injectMembers(NotificationActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMNotificationPresenter(instance, mNotificationPresenterProvider.get());
  }

  /**
   * Assigns the field directly. This works only because mNotificationPresenter is package-private
   * and this class is in the same package; making the field private would break it.
   */
  public static void injectMNotificationPresenter(NotificationActivity instance,
      NotificationPresenter mNotificationPresenter) {
    instance.mNotificationPresenter = mNotificationPresenter;
  }
}
