/*
 * Fills a ReminderActivity's injected fields from six Dagger providers. The order is base activity
 * fields first, then navigation tab bar fields, then the presenter and adapter declared in
 * ReminderActivity. Each provider's get is called once per injection; whether it returns a shared
 * instance depends on how that provider is scoped.
 */
package pl.privozo.programtv.view.reminder.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.adapter.ReminderAdapter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_MembersInjector;
import pl.privozo.programtv.view.reminder.ReminderPresenter;

public final class ReminderActivity_MembersInjector implements MembersInjector<ReminderActivity> {
  /**
   * Each field holds the provider for one injected member of the activity or of its superclasses.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider;

  private final Provider<ErrorDialogProvider> mErrorDialogProvider;

  private final Provider<ReminderPresenter> mReminderPresenterProvider;

  private final Provider<ReminderAdapter> mReminderAdapterProvider;

  public ReminderActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<ReminderPresenter> mReminderPresenterProvider,
      Provider<ReminderAdapter> mReminderAdapterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNavigationTabBarPresenterProvider = mNavigationTabBarPresenterProvider;
    this.mErrorDialogProvider = mErrorDialogProvider;
    this.mReminderPresenterProvider = mReminderPresenterProvider;
    this.mReminderAdapterProvider = mReminderAdapterProvider;
  }

  /**
   * Static factory that passes the six providers through to the constructor in the same order.
   */
  public static MembersInjector<ReminderActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<ReminderPresenter> mReminderPresenterProvider,
      Provider<ReminderAdapter> mReminderAdapterProvider) {
    return new ReminderActivity_MembersInjector(
        mNavigatorProvider, 
        onetAnalyticsProvider, 
        mNavigationTabBarPresenterProvider, 
        mErrorDialogProvider, 
        mReminderPresenterProvider, 
        mReminderAdapterProvider);
  }

  /**
   * Superclass fields are delegated to their own injectors' static methods, and only the last two
   * fields belong to this activity.
   */
  @Override
  public void injectMembers(ReminderActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, mNavigationTabBarPresenterProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, mErrorDialogProvider.get());
    injectMReminderPresenter(instance, mReminderPresenterProvider.get());
    injectMReminderAdapter(instance, mReminderAdapterProvider.get());
  }

  /**
   * Writes the field directly, which works only because the field is not private and this class is
   * in the same package.
   */
  public static void injectMReminderPresenter(
      ReminderActivity instance, ReminderPresenter mReminderPresenter) {
    instance.mReminderPresenter = mReminderPresenter;
  }

  public static void injectMReminderAdapter(
      ReminderActivity instance, ReminderAdapter mReminderAdapter) {
    instance.mReminderAdapter = mReminderAdapter;
  }
}
