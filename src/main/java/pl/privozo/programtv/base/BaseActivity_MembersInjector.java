/*
 * Dagger members injector for BaseActivity. It holds providers for the navigator and the analytics
 * object, and injectMembers takes one value from each and writes it straight into the activity's
 * fields. The static inject methods set a single field each, which works only while those fields
 * are not private.
 */
package pl.privozo.programtv.base;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.navigation.Navigator;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public BaseActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new BaseActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // The navigator is fetched and assigned before analytics, and each call asks the providers
    // again, so whether an instance is shared depends on the providers.
    injectMNavigator(instance, mNavigatorProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  public static void injectMNavigator(BaseActivity instance, Navigator mNavigator) {
    instance.mNavigator = mNavigator;
  }

  public static void injectOnetAnalytics(BaseActivity instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
