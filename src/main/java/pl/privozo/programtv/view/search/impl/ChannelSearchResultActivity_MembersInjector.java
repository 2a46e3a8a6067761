/*
 * Fills the injected fields of a ChannelSearchResultActivity from four providers, in this order:
 * navigator and analytics through BaseActivity's injector, the ChannelSearchPresenter through the
 * base search activity's static setter, and the ChannelAdapter last. Each injectMembers call takes
 * exactly one value from each provider. Only the adapter field belongs to this subclass; the other
 * three are inherited.
 */
package pl.privozo.programtv.view.search.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.adapter.ChannelAdapter;
import pl.privozo.programtv.view.search.ChannelSearchPresenter;

public final class ChannelSearchResultActivity_MembersInjector implements MembersInjector<ChannelSearchResultActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  /**
   * Supplies the concrete ChannelSearchPresenter for the field the base search activity declares
   * as T.
   */
  private final Provider<ChannelSearchPresenter> mChannelBasicSearchPresenterProvider;

  private final Provider<ChannelAdapter> mChannelAdapterProvider;

  public ChannelSearchResultActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ChannelSearchPresenter> mChannelBasicSearchPresenterProvider,
      Provider<ChannelAdapter> mChannelAdapterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mChannelBasicSearchPresenterProvider = mChannelBasicSearchPresenterProvider;
    this.mChannelAdapterProvider = mChannelAdapterProvider;
  }

  /**
   * Static factory with the same effect as calling the constructor with the four providers.
   */
  public static MembersInjector<ChannelSearchResultActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ChannelSearchPresenter> mChannelBasicSearchPresenterProvider,
      Provider<ChannelAdapter> mChannelAdapterProvider) {
    return new ChannelSearchResultActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider, mChannelBasicSearchPresenterProvider, mChannelAdapterProvider);
  }

  @Override
  public void injectMembers(ChannelSearchResultActivity instance) {
    // Superclass fields come first, then the presenter, then the adapter that only this subclass
    // declares.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    // Reuses the base search activity's setter instead of writing the inherited field here.
    ChannelBasicSearchResultActivity_MembersInjector.injectMChannelBasicSearchPresenter(instance, mChannelBasicSearchPresenterProvider.get());
    injectMChannelAdapter(instance, mChannelAdapterProvider.get());
  }

  public static void injectMChannelAdapter(ChannelSearchResultActivity instance,
      ChannelAdapter mChannelAdapter) {
    // The field is package-private, so this write works only from within this package.
    instance.mChannelAdapter = mChannelAdapter;
  }
}
