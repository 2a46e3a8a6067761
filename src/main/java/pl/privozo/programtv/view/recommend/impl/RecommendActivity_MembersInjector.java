/*
 * Fills every injectable field of a RecommendActivity, including the fields its superclasses
 * declare, from nine providers passed in at construction. injectMembers takes one instance from
 * each provider and assigns it. It sets the base activity's fields first, then the tab bar
 * activity's, then the drawer activity's, and last this activity's presenter and two image
 * repositories. The two ImageRepository providers have the same type and are told apart only by
 * position, which matches the "entry" and "channel" names.
 */
package pl.privozo.programtv.view.recommend.impl;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.adapter.NavigationDrawerAdapter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.DrawerPresenter;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;
import pl.privozo.programtv.view.navigation.impl.DrawerActivity_MembersInjector;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_MembersInjector;
import pl.privozo.programtv.view.recommend.RecommendPresenter;

/**
 * Holds no state besides the providers, so a single instance can inject any number of activities.
 */
public final class RecommendActivity_MembersInjector implements MembersInjector<RecommendActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider;

  private final Provider<ErrorDialogProvider> mErrorDialogProvider;

  private final Provider<DrawerPresenter> mDrawerPresenterProvider;

  private final Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider;

  private final Provider<RecommendPresenter> mRecommendPresenterProvider;

  /**
   * The entry and channel providers share a type, so swapping them at the call site still
   * compiles. It would, however, hand each field the other repository.
   */
  private final Provider<ImageRepository> mEntryImageRepositoryProvider;

  private final Provider<ImageRepository> mChannelImageRepositoryProvider;

  /**
   * Only the providers are stored here. No instance is requested until injectMembers runs.
   */
  public RecommendActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider,
      Provider<RecommendPresenter> mRecommendPresenterProvider,
      Provider<ImageRepository> mEntryImageRepositoryProvider,
      Provider<ImageRepository> mChannelImageRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNavigationTabBarPresenterProvider = mNavigationTabBarPresenterProvider;
    this.mErrorDialogProvider = mErrorDialogProvider;
    this.mDrawerPresenterProvider = mDrawerPresenterProvider;
    this.mNavigationDrawerAdapterProvider = mNavigationDrawerAdapterProvider;
    this.mRecommendPresenterProvider = mRecommendPresenterProvider;
    this.mEntryImageRepositoryProvider = mEntryImageRepositoryProvider;
    this.mChannelImageRepositoryProvider = mChannelImageRepositoryProvider;
  }

  /**
   * Takes the same arguments in the same order as the constructor.
   */
  public static MembersInjector<RecommendActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<DrawerPresenter> mDrawerPresenterProvider,
      Provider<NavigationDrawerAdapter> mNavigationDrawerAdapterProvider,
      Provider<RecommendPresenter> mRecommendPresenterProvider,
      Provider<ImageRepository> mEntryImageRepositoryProvider,
      Provider<ImageRepository> mChannelImageRepositoryProvider) {
    return new RecommendActivity_MembersInjector(
        mNavigatorProvider,
        onetAnalyticsProvider,
        mNavigationTabBarPresenterProvider,
        mErrorDialogProvider,
        mDrawerPresenterProvider,
        mNavigationDrawerAdapterProvider,
        mRecommendPresenterProvider,
        mEntryImageRepositoryProvider,
        mChannelImageRepositoryProvider);
  }

  @Override
  public void injectMembers(RecommendActivity instance) {
    // Inherited fields are assigned first, from the root class down, before the activity's own
    // fields.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(
        instance, mNavigationTabBarPresenterProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(
        instance, mErrorDialogProvider.get());
    DrawerActivity_MembersInjector.injectMDrawerPresenter(instance, mDrawerPresenterProvider.get());
    DrawerActivity_MembersInjector.injectMNavigationDrawerAdapter(
        instance, mNavigationDrawerAdapterProvider.get());
    // get() is called on every injection. Two activities can therefore receive different presenter
    // instances, depending on what the provider returns.
    injectMRecommendPresenter(instance, mRecommendPresenterProvider.get());
    injectMEntryImageRepository(instance, mEntryImageRepositoryProvider.get());
    injectMChannelImageRepository(instance, mChannelImageRepositoryProvider.get());
  }

  /**
   * This assigns the field directly, so mRecommendPresenter must be visible within the package for
   * this code to compile.
   */
  public static void injectMRecommendPresenter(
      RecommendActivity instance, RecommendPresenter mRecommendPresenter) {
    instance.mRecommendPresenter = mRecommendPresenter;
  }

  /**
   * The method assigns whatever repository it receives; the qualifier only mirrors the one on the
   * target field.
   */
  @Named("entry")
  public static void injectMEntryImageRepository(
      RecommendActivity instance, ImageRepository mEntryImageRepository) {
    instance.mEntryImageRepository = mEntryImageRepository;
  }

  @Named("channel")
  public static void injectMChannelImageRepository(
      RecommendActivity instance, ImageRepository mChannelImageRepository) {
    instance.mChannelImageRepository = mChannelImageRepository;
  }
}
