/*
 * Fills PrivatePolicyActivity's injected fields from three providers. The navigator and analytics
 * fields declared on BaseActivity are set through BaseActivity_MembersInjector, and the presenter
 * is set here. Each injectMembers call asks every provider again, so whether instances are shared
 * depends on how those providers are scoped.
 */
package pl.privozo.programtv.view.webview.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.webview.PrivatePolicyPresenter;

public final class PrivatePolicyActivity_MembersInjector
    implements MembersInjector<PrivatePolicyActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<PrivatePolicyPresenter> mPrivatePolicyPresenterProvider;

  public PrivatePolicyActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PrivatePolicyPresenter> mPrivatePolicyPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mPrivatePolicyPresenterProvider = mPrivatePolicyPresenterProvider;
  }

  public static MembersInjector<PrivatePolicyActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<PrivatePolicyPresenter> mPrivatePolicyPresenterProvider) {
    return new PrivatePolicyActivity_MembersInjector(
        mNavigatorProvider, onetAnalyticsProvider, mPrivatePolicyPresenterProvider);
  }

  /**
   * Base-class fields are filled first, then the subclass's presenter.
   */
  @Override
  public void injectMembers(PrivatePolicyActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMPrivatePolicyPresenter(instance, mPrivatePolicyPresenterProvider.get());
  }

  /**
   * Writes the field directly, which works because the activity's presenter field is
   * package-private and this class is in the same package; it can also be called alone to set a
   * presenter by hand.
   */
  public static void injectMPrivatePolicyPresenter(
      PrivatePolicyActivity instance, PrivatePolicyPresenter mPrivatePolicyPresenter) {
    instance.mPrivatePolicyPresenter = mPrivatePolicyPresenter;
  }
}
