/*
 * Dagger factory that builds DrawerPresenter through its empty constructor and then sets the
 * analytics field, because DrawerPresenter receives it by field injection rather than through its
 * constructor.
 */
package pl.privozo.programtv.view.navigation;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;

public final class DrawerPresenter_Factory implements Factory<DrawerPresenter> {
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  public DrawerPresenter_Factory(Provider<OnetAnalytics> onetAnalyticsProvider) {
    this.onetAnalyticsProvider = onetAnalyticsProvider;
  }

  @Override
  public DrawerPresenter get() {
    // newInstance leaves onetAnalytics null; the injector call must follow before the presenter
    // can track any event.
    DrawerPresenter instance = newInstance();
    DrawerPresenter_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    return instance;
  }

  public static DrawerPresenter_Factory create(Provider<OnetAnalytics> onetAnalyticsProvider) {
    return new DrawerPresenter_Factory(onetAnalyticsProvider);
  }

  public static DrawerPresenter newInstance() {
    return new DrawerPresenter();
  }
}
