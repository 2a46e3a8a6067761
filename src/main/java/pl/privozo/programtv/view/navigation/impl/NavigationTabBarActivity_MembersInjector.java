/*
 * Dagger members injector that fills the injected fields of a NavigationTabBarActivity from four
 * providers. injectMembers first sets the two fields declared in BaseActivity through that class's
 * injector. It then sets the presenter and error-dialog provider declared here, using static
 * inject methods that other injectors can call too.
 */
package pl.privozo.programtv.view.navigation.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;

public final class NavigationTabBarActivity_MembersInjector implements MembersInjector<NavigationTabBarActivity> {

    private final Provider<Navigator> mNavigatorProvider;
    private final Provider<OnetAnalytics> onetAnalyticsProvider;
    private final Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider;
    private final Provider<ErrorDialogProvider> mErrorDialogProvider;

    /**
     * Providers are stored, not resolved, so nothing is created until injectMembers runs.
     */
    public NavigationTabBarActivity_MembersInjector(
            Provider<Navigator> mNavigatorProvider,
            Provider<OnetAnalytics> onetAnalyticsProvider,
            Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
            Provider<ErrorDialogProvider> mErrorDialogProvider) {
        this.mNavigatorProvider = mNavigatorProvider;
        this.onetAnalyticsProvider = onetAnalyticsProvider;
        this.mNavigationTabBarPresenterProvider = mNavigationTabBarPresenterProvider;
        this.mErrorDialogProvider = mErrorDialogProvider;
    }

    /**
     * Static entry point that matches the constructor and keeps the same parameter order.
     */
    public static MembersInjector<NavigationTabBarActivity> create(
            Provider<Navigator> mNavigatorProvider,
            Provider<OnetAnalytics> onetAnalyticsProvider,
            Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
            Provider<ErrorDialogProvider> mErrorDialogProvider) {
        return new NavigationTabBarActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider, mNavigationTabBarPresenterProvider, mErrorDialogProvider);
    }

    @Override
    public void injectMembers(NavigationTabBarActivity instance) {
        // Base-class fields are set first, and each provider's get is called once per injected
        // instance.
        BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
        BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
        injectMNavigationTabBarPresenter(instance, mNavigationTabBarPresenterProvider.get());
        injectMErrorDialogProvider(instance, mErrorDialogProvider.get());
    }

    /**
     * Writes the field directly, which works because the field is visible within this package.
     */
    public static void injectMNavigationTabBarPresenter(NavigationTabBarActivity instance, NavigationTabBarPresenter navigationTabBarPresenter) {
        instance.mNavigationTabBarPresenter = navigationTabBarPresenter;
    }

    /**
     * mErrorDialogProvider has no access modifier, so this class must stay in the activity's
     * package to assign it.
     */
    public static void injectMErrorDialogProvider(NavigationTabBarActivity instance, ErrorDialogProvider errorDialogProvider) {
        instance.mErrorDialogProvider = errorDialogProvider;
    }
}
