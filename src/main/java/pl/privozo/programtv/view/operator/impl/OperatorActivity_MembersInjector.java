/*
 * Fills OperatorActivity's injected fields from four providers. injectMembers first sets the
 * navigator and analytics fields of BaseActivity through BaseActivity_MembersInjector, then sets
 * this class's presenter and adapter fields through the static inject methods. These fields must
 * be filled before onCreate calls setView and setupRecyclerView, which dereference them.
 */
package pl.privozo.programtv.view.operator.impl;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.view.adapter.OperatorAdapter;
import pl.privozo.programtv.view.operator.OperatorPresenter;

public final class OperatorActivity_MembersInjector implements MembersInjector<OperatorActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<OperatorPresenter> mOperatorPresenterProvider;

  private final Provider<OperatorAdapter> mOperatorAdapterProvider;

  public OperatorActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<OperatorPresenter> mOperatorPresenterProvider,
      Provider<OperatorAdapter> mOperatorAdapterProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mOperatorPresenterProvider = mOperatorPresenterProvider;
    this.mOperatorAdapterProvider = mOperatorAdapterProvider;
  }

  public static MembersInjector<OperatorActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<OperatorPresenter> mOperatorPresenterProvider,
      Provider<OperatorAdapter> mOperatorAdapterProvider) {
    return new OperatorActivity_MembersInjector(
        mNavigatorProvider, onetAnalyticsProvider, mOperatorPresenterProvider, mOperatorAdapterProvider);
  }

  /**
   * Each provider's get is called once per injection, and base-class fields are set before the
   * activity's own fields.
   */
  @Override
  public void injectMembers(OperatorActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMOperatorPresenter(instance, mOperatorPresenterProvider.get());
    injectMOperatorAdapter(instance, mOperatorAdapterProvider.get());
  }

  /**
   * Writes the field directly, so mOperatorPresenter in OperatorActivity must not be private; this
   * class shares its package for that access.
   */
  public static void injectMOperatorPresenter(
      OperatorActivity instance, OperatorPresenter mOperatorPresenter) {
    instance.mOperatorPresenter = mOperatorPresenter;
  }

  /**
   * Writes the adapter field the same direct way, under the same access requirement.
   */
  public static void injectMOperatorAdapter(
      OperatorActivity instance, OperatorAdapter mOperatorAdapter) {
    instance.mOperatorAdapter = mOperatorAdapter;
  }
}
