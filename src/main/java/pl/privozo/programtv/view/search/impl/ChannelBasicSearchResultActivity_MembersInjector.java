/*
 * Fills the injected fields of a ChannelBasicSearchResultActivity: first the navigator and
 * analytics declared on BaseActivity, then the presenter of type T. Each injectMembers call takes
 * one value from each of the three providers in that order. The static
 * injectMChannelBasicSearchPresenter is also called by the subclass injectors, so the presenter
 * field is written in one place.
 */
package pl.privozo.programtv.view.search.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.search.ChannelBasicSearchPresenter;

public final class ChannelBasicSearchResultActivity_MembersInjector<T extends ChannelBasicSearchPresenter> implements MembersInjector<ChannelBasicSearchResultActivity<T>> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<T> mChannelBasicSearchPresenterProvider;

  public ChannelBasicSearchResultActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<T> mChannelBasicSearchPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mChannelBasicSearchPresenterProvider = mChannelBasicSearchPresenterProvider;
  }

  /**
   * Static factory with the same effect as the constructor, keeping the presenter type T for the
   * caller.
   */
  public static <T extends ChannelBasicSearchPresenter> MembersInjector<ChannelBasicSearchResultActivity<T>> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<T> mChannelBasicSearchPresenterProvider) {
    return new ChannelBasicSearchResultActivity_MembersInjector<T>(mNavigatorProvider, onetAnalyticsProvider, mChannelBasicSearchPresenterProvider);
  }

  @Override
  public void injectMembers(ChannelBasicSearchResultActivity<T> instance) {
    // BaseActivity fields are filled before the presenter, superclass first.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMChannelBasicSearchPresenter(instance, mChannelBasicSearchPresenterProvider.get());
  }

  public static <T extends ChannelBasicSearchPresenter> void injectMChannelBasicSearchPresenter(
      ChannelBasicSearchResultActivity<T> instance, T mChannelBasicSearchPresenter) {
    // Writes the protected field directly, which works because this class is in the same package.
    instance.mChannelBasicSearchPresenter = mChannelBasicSearchPresenter;
  }
}
