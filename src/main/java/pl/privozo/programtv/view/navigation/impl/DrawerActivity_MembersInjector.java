/*
 * Dagger members injector for DrawerActivity: it holds one provider for each field injected across
 * the activity's class chain and, in injectMembers, fills them from the top of the chain down. The
 * navigator and analytics go through BaseActivity_MembersInjector, the tab-bar presenter and error
 * dialog provider through NavigationTabBarActivity_MembersInjector, and the drawer presenter and
 * adapter through this class's own static helpers.
 */
package pl.privozo.programtv.view.navigation.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.DrawerPresenter;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;

public final class DrawerActivity_MembersInjector implements MembersInjector<DrawerActivity> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them afresh.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider;

  private final Provider<ErrorDialogProvider> mErrorDialogProvider;

  private final Provider<DrawerPresenter> mDrawerPresenterProvider;

  private final Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider;

  public DrawerActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNavigationTabBarPresenterProvider = mNavigationTabBarPresenterProvider;
    this.mErrorDialogProvider = mErrorDialogProvider;
    this.mDrawerPresenterProvider = mDrawerPresenterProvider;
    this.mNavigationDrawerAdapterProvider = mNavigationDrawerAdapterProvider;
  }

  /**
   * Only wraps the six providers without checking them; a null provider fails only when
   * injectMembers calls get on it.
   */
  public static MembersInjector<DrawerActivity> create(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider) {
    return new DrawerActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider, mNavigationTabBarPresenterProvider, mErrorDialogProvider, mDrawerPresenterProvider, mNavigationDrawerAdapterProvider);
  }

  @Override
  public void injectMembers(DrawerActivity instance) {
    // Superclass fields are filled first, then this class's own; each provider is asked once per
    // injection.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, mNavigationTabBarPresenterProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, mErrorDialogProvider.get());
    // Both drawer fields are package-visible, which lets these helpers assign them directly.
    injectMDrawerPresenter(instance, mDrawerPresenterProvider.get());
    injectMNavigationDrawerAdapter(instance, mNavigationDrawerAdapterProvider.get());
  }

  public static void injectMDrawerPresenter(DrawerActivity instance,
      DrawerPresenter mDrawerPresenter) {
    // Plain field assignment that replaces any earlier value; it does not attach the presenter to
    // a view, which DrawerActivity.initPresenter does.
    instance.mDrawerPresenter = mDrawerPresenter;
  }

  public static void injectMNavigationDrawerAdapter(DrawerActivity instance,
      NavigationDrawerAdapter mNavigationDrawerAdapter) {
    // Same direct assignment; the adapter's click listener is set later, in
    // setupDrawerRecyclerView.
    instance.mNavigationDrawerAdapter = mNavigationDrawerAdapter;
  }
}
