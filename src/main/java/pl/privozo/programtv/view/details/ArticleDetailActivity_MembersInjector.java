/*
 * Fills ArticleDetailActivity's injected fields from three providers. injectMembers first sets the
 * navigator and analytics fields that BaseActivity declares, then sets this activity's own
 * onetAnalytics field from a second analytics provider. Each provider's get is called once per
 * injection, and the base fields are set before the subclass field.
 */
package pl.privozo.programtv.view.details;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  /**
   * Supplies the mNavigator field that BaseActivity declares.
   */
  private final Provider<Navigator> mNavigatorProvider;

  /**
   * Supplies BaseActivity's analytics field.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Supplies ArticleDetailActivity's own onetAnalytics field, which shadows the base one.
   */
  private final Provider<OnetAnalytics> onetAnalyticsProvider2;

  public ArticleDetailActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider, Provider<OnetAnalytics> onetAnalyticsProvider2) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.onetAnalyticsProvider2 = onetAnalyticsProvider2;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider2) {
    return new ArticleDetailActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider, onetAnalyticsProvider2);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider2.get());
  }

  public static void injectOnetAnalytics(ArticleDetailActivity instance, OnetAnalytics onetAnalytics) {
    // Assigns the field directly, so the field needs to be visible from this package rather than
    // private.
    instance.onetAnalytics = onetAnalytics;
  }
}
