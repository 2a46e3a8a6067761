/*
 * Dagger members injector for DrawerPresenter: it fills the package-visible onetAnalytics field,
 * either from its stored provider or from a value handed to the static helper, which
 * DrawerPresenter_Factory also calls.
 */
package pl.privozo.programtv.view.navigation;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

public final class DrawerPresenter_MembersInjector implements MembersInjector<DrawerPresenter> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public DrawerPresenter_MembersInjector(Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  public static MembersInjector<DrawerPresenter> create(
      Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new DrawerPresenter_MembersInjector(onetAnalyticsProvider);
  }

  @Override
  public void injectMembers(DrawerPresenter instance) {
    // The provider is asked on each call; whether that returns a shared instance depends on how it
    // is bound.
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
  }

  public static void injectOnetAnalytics(DrawerPresenter instance, OnetAnalytics onetAnalytics) {
    instance.onetAnalytics = onetAnalytics;
  }
}
