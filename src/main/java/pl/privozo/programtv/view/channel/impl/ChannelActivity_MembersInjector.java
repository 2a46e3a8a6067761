/*
 * Fills ChannelActivity's injected fields across its class chain. The navigator and analytics are
 * set through BaseActivity's helpers, the tab bar presenter and error dialog provider through
 * NavigationTabBarActivity's, and the drawer presenter and drawer adapter through
 * DrawerActivity's; the activity's own presenter and adapter are set last. Each ancestor's static
 * helper writes that ancestor's fields, so this class reuses the helpers instead of assigning
 * those fields itself. Providers are stored at construction and queried only inside injectMembers.
 */
package pl.privozo.programtv.view.channel.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.adapter.ChannelAdapter;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;
import pl.privozo.programtv.view.channel.ChannelPresenter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.DrawerPresenter;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity_MembersInjector;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_MembersInjector;

public final class ChannelActivity_MembersInjector implements MembersInjector<ChannelActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider;

  private final Provider<ErrorDialogProvider> mErrorDialogProvider;

  private final Provider<DrawerPresenter> mDrawerPresenterProvider;

  private final Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider;

  private final Provider<ChannelPresenter> mChannelPresenterProvider;

  private final Provider<ChannelAdapter> mChannelAdapterProvider;

  /**
   * Parameters arrive in field-hierarchy order, base class first. The create factory takes them in
   * the same order.
   */
  public ChannelActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider,
      Provider<ChannelPresenter> mChannelPresenterProvider,
      Provider<ChannelAdapter> mChannelAdapterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNavigationTabBarPresenterProvider = mNavigationTabBarPresenterProvider;
    this.mErrorDialogProvider = mErrorDialogProvider;
    this.mDrawerPresenterProvider = mDrawerPresenterProvider;
    this.mNavigationDrawerAdapterProvider = mNavigationDrawerAdapterProvider;
    this.mChannelPresenterProvider = mChannelPresenterProvider;
    this.mChannelAdapterProvider = mChannelAdapterProvider;
  }

  /**
   * Static factory that forwards all eight providers, in order, to the constructor.
   */
  public static MembersInjector<ChannelActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider,
      Provider<ChannelPresenter> mChannelPresenterProvider,
      Provider<ChannelAdapter> mChannelAdapterProvider) {
    return new ChannelActivity_MembersInjector(
        mNavigatorProvider, onetAnalyticsProvider, mNavigationTabBarPresenterProvider, mErrorDialogProvider, mDrawerPresenterProvider, mNavigationDrawerAdapterProvider, mChannelPresenterProvider, mChannelAdapterProvider);
  }

  @Override
  public void injectMembers(ChannelActivity instance) {
    // Injection goes from the most basic ancestor down to this class, so the fields of each
    // ancestor level are set before those of the next.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, mNavigationTabBarPresenterProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, mErrorDialogProvider.get());
    DrawerActivity_MembersInjector.injectMDrawerPresenter(instance, mDrawerPresenterProvider.get());
    DrawerActivity_MembersInjector.injectMNavigationDrawerAdapter(instance, mNavigationDrawerAdapterProvider.get());
    // The activity's own fields are set last, after all inherited ones.
    injectMChannelPresenter(instance, mChannelPresenterProvider.get());
    injectMChannelAdapter(instance, mChannelAdapterProvider.get());
  }

  /**
   * Writes the package-private field directly, so the field cannot be private.
   */
  public static void injectMChannelPresenter(ChannelActivity instance, ChannelPresenter mChannelPresenter) {
    instance.mChannelPresenter = mChannelPresenter;
  }

  /**
   * Assigns the adapter that backs the channel list.
   */
  public static void injectMChannelAdapter(ChannelActivity instance, ChannelAdapter mChannelAdapter) {
    instance.mChannelAdapter = mChannelAdapter;
  }
}
