/*
 * Fills ChangeOrderChannelActivity's injected fields from providers. It first sets the navigator
 * and analytics fields through BaseActivity's injector helpers, then sets the activity's own
 * presenter and adapter. Nothing is resolved until injectMembers runs. Each call takes a value
 * from each provider, so whether instances are shared depends on how the providers are scoped.
 */
package pl.privozo.programtv.view.channel.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.adapter.ChangeOrderAdapter;
import pl.privozo.programtv.view.channel.ChangeOrderChannelPresenter;

public final class ChangeOrderChannelActivity_MembersInjector implements MembersInjector<ChangeOrderChannelActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<ChangeOrderChannelPresenter> mChangeOrderChannelPresenterProvider;

  private final Provider<ChangeOrderAdapter> mChangeOrderAdapterProvider;

  /**
   * Stores providers rather than instances, which defers creation until injection.
   */
  public ChangeOrderChannelActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ChangeOrderChannelPresenter> mChangeOrderChannelPresenterProvider,
      Provider<ChangeOrderAdapter> mChangeOrderAdapterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mChangeOrderChannelPresenterProvider = mChangeOrderChannelPresenterProvider;
    this.mChangeOrderAdapterProvider = mChangeOrderAdapterProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor.
   */
  public static MembersInjector<ChangeOrderChannelActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<ChangeOrderChannelPresenter> mChangeOrderChannelPresenterProvider,
      Provider<ChangeOrderAdapter> mChangeOrderAdapterProvider) {
    return new ChangeOrderChannelActivity_MembersInjector(
        mNavigatorProvider, onetAnalyticsProvider, mChangeOrderChannelPresenterProvider, mChangeOrderAdapterProvider);
  }

  @Override
  public void injectMembers(ChangeOrderChannelActivity instance) {
    // Fields inherited from the base class are set first, then this class's own fields.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMChangeOrderChannelPresenter(instance, mChangeOrderChannelPresenterProvider.get());
    injectMChangeOrderAdapter(instance, mChangeOrderAdapterProvider.get());
  }

  /**
   * Writes the field directly, which is why the activity's injected fields are not private. Other
   * injectors can reuse this static helper.
   */
  public static void injectMChangeOrderChannelPresenter(ChangeOrderChannelActivity instance, ChangeOrderChannelPresenter mChangeOrderChannelPresenter) {
    instance.mChangeOrderChannelPresenter = mChangeOrderChannelPresenter;
  }

  /**
   * Assigns the adapter used for the reorderable list.
   */
  public static void injectMChangeOrderAdapter(ChangeOrderChannelActivity instance, ChangeOrderAdapter mChangeOrderAdapter) {
    instance.mChangeOrderAdapter = mChangeOrderAdapter;
  }
}
