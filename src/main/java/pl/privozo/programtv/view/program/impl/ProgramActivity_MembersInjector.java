/*
 * Fills ProgramActivity's injected fields from eight providers. injectMembers first sets the
 * fields declared up the class chain, through the BaseActivity, NavigationTabBarActivity and
 * DrawerActivity helpers, and then the two fields ProgramActivity declares itself. It calls get()
 * on each provider once per injection. The static inject methods write package-private fields
 * directly, which requires this class to sit in the same package as the activity.
 */
package pl.privozo.programtv.view.program.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.DrawerPresenter;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity_MembersInjector;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_MembersInjector;
import pl.privozo.programtv.view.program.ProgramPresenter;

public final class ProgramActivity_MembersInjector implements MembersInjector<ProgramActivity> {
  /**
   * One provider per injected field, listed in the order injectMembers uses them.
   */
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider;

  private final Provider<ErrorDialogProvider> mErrorDialogProvider;

  private final Provider<DrawerPresenter> mDrawerPresenterProvider;

  private final Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider;

  private final Provider<ApplicationStorage> applicationStorageProvider;

  private final Provider<ProgramPresenter> mProgramPresenterProvider;

  /**
   * Only stores the providers. No dependency is obtained until injectMembers runs.
   */
  public ProgramActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider,
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<ProgramPresenter> mProgramPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNavigationTabBarPresenterProvider = mNavigationTabBarPresenterProvider;
    this.mErrorDialogProvider = mErrorDialogProvider;
    this.mDrawerPresenterProvider = mDrawerPresenterProvider;
    this.mNavigationDrawerAdapterProvider = mNavigationDrawerAdapterProvider;
    this.applicationStorageProvider = applicationStorageProvider;
    this.mProgramPresenterProvider = mProgramPresenterProvider;
  }

  /**
   * Static factory with the same argument order as the constructor.
   */
  public static MembersInjector<ProgramActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider,
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<ProgramPresenter> mProgramPresenterProvider) {
    return new ProgramActivity_MembersInjector(
        mNavigatorProvider,
        onetAnalyticsProvider,
        mNavigationTabBarPresenterProvider,
        mErrorDialogProvider,
        mDrawerPresenterProvider,
        mNavigationDrawerAdapterProvider,
        applicationStorageProvider,
        mProgramPresenterProvider);
  }

  @Override
  public void injectMembers(ProgramActivity instance) {
    // Base-class fields go first, so everything the parent activities rely on is set before the
    // screen's own presenter and storage.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, mNavigationTabBarPresenterProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, mErrorDialogProvider.get());
    DrawerActivity_MembersInjector.injectMDrawerPresenter(instance, mDrawerPresenterProvider.get());
    DrawerActivity_MembersInjector.injectMNavigationDrawerAdapter(instance, mNavigationDrawerAdapterProvider.get());
    injectApplicationStorage(instance, applicationStorageProvider.get());
    injectMProgramPresenter(instance, mProgramPresenterProvider.get());
  }

  /**
   * Plain field assignment. It works only because applicationStorage is package-private in
   * ProgramActivity.
   */
  public static void injectApplicationStorage(
      ProgramActivity instance, ApplicationStorage applicationStorage) {
    instance.applicationStorage = applicationStorage;
  }

  /**
   * Sets the presenter that onCreate then configures. It has to be in place before setView is
   * called.
   */
  public static void injectMProgramPresenter(
      ProgramActivity instance, ProgramPresenter mProgramPresenter) {
    instance.mProgramPresenter = mProgramPresenter;
  }
}
