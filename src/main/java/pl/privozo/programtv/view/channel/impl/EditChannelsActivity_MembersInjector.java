/*
 * Fills an EditChannelsActivity's injected fields from three providers, taking one value from each
 * at injection time. injectMembers sets the inherited navigator and analytics fields through the
 * base activity's static setters, then sets the presenter through this class's own setter.
 */
package pl.privozo.programtv.view.channel.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.channel.EditChannelsPresenter;

public final class EditChannelsActivity_MembersInjector implements MembersInjector<EditChannelsActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<EditChannelsPresenter> mEditChannelsPresenterProvider;

  /**
   * Only stores the providers; no value is requested until injectMembers runs.
   */
  public EditChannelsActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<EditChannelsPresenter> mEditChannelsPresenterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mEditChannelsPresenterProvider = mEditChannelsPresenterProvider;
  }

  public static MembersInjector<EditChannelsActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<EditChannelsPresenter> mEditChannelsPresenterProvider) {
    return new EditChannelsActivity_MembersInjector(
        mNavigatorProvider, onetAnalyticsProvider, mEditChannelsPresenterProvider);
  }

  @Override
  public void injectMembers(EditChannelsActivity instance) {
    // Base-class fields are set first, then the activity's own presenter field.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMEditChannelsPresenter(instance, mEditChannelsPresenterProvider.get());
  }

  /**
   * Assigns the package-visible field directly, so this class must share the activity's package.
   */
  public static void injectMEditChannelsPresenter(EditChannelsActivity instance,
      EditChannelsPresenter mEditChannelsPresenter) {
    instance.mEditChannelsPresenter = mEditChannelsPresenter;
  }
}
