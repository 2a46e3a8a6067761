/*
 * Fills the injectable fields of a ChannelDetailsActivity from six providers, taking one value
 * from each provider every time an activity is injected. injectMembers works up the class chain:
 * it first sets the navigator and analytics fields through the base activity's static setters,
 * then the tab bar presenter and error dialog provider through the tab bar activity's setters, and
 * last the two fields declared for channel details. The static setters at the bottom can also be
 * called on their own to set a single field.
 */
package pl.privozo.programtv.view.channel.impl;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.channel.ChannelDetailsPresenter;
import pl.privozo.programtv.view.dialog.ErrorDialogProvider;
import pl.privozo.programtv.view.navigation.NavigationTabBarPresenter;
import pl.privozo.programtv.view.navigation.impl.NavigationTabBarActivity_MembersInjector;

public final class ChannelDetailsActivity_MembersInjector implements MembersInjector<ChannelDetailsActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider;

  private final Provider<ErrorDialogProvider> mErrorDialogProvider;

  private final Provider<ChannelDetailsPresenter> mChannelDetailsPresenterProvider;

  private final Provider<ImageRepository> mImageChannelRepositoryProvider;

  /**
   * Only stores the providers; none of them is asked for a value until injectMembers runs, so
   * building this injector creates no dependencies.
   */
  public ChannelDetailsActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<ChannelDetailsPresenter> mChannelDetailsPresenterProvider,
      Provider<ImageRepository> mImageChannelRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mNavigationTabBarPresenterProvider = mNavigationTabBarPresenterProvider;
    this.mErrorDialogProvider = mErrorDialogProvider;
    this.mChannelDetailsPresenterProvider = mChannelDetailsPresenterProvider;
    this.mImageChannelRepositoryProvider = mImageChannelRepositoryProvider;
  }

  /**
   * Static factory with the same six providers in the same order as the constructor; swapping two
   * providers of the same type here would silently wire the wrong objects.
   */
  public static MembersInjector<ChannelDetailsActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<NavigationTabBarPresenter> mNavigationTabBarPresenterProvider,
      Provider<ErrorDialogProvider> mErrorDialogProvider,
      Provider<ChannelDetailsPresenter> mChannelDetailsPresenterProvider,
      Provider<ImageRepository> mImageChannelRepositoryProvider) {
    return new ChannelDetailsActivity_MembersInjector(
        mNavigatorProvider, onetAnalyticsProvider, mNavigationTabBarPresenterProvider, mErrorDialogProvider, mChannelDetailsPresenterProvider, mImageChannelRepositoryProvider);
  }

  @Override
  public void injectMembers(ChannelDetailsActivity instance) {
    // Each get() runs at injection time, so whether the activity gets a shared or a new object
    // depends on how that provider is scoped. Parent-class fields are set before the activity's
    // own fields.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMNavigationTabBarPresenter(instance, mNavigationTabBarPresenterProvider.get());
    NavigationTabBarActivity_MembersInjector.injectMErrorDialogProvider(instance, mErrorDialogProvider.get());
    injectMChannelDetailsPresenter(instance, mChannelDetailsPresenterProvider.get());
    injectMImageChannelRepository(instance, mImageChannelRepositoryProvider.get());
  }

  /**
   * Assigns the package-visible field directly, which is why this class must sit in the same
   * package as the activity.
   */
  public static void injectMChannelDetailsPresenter(ChannelDetailsActivity instance,
      ChannelDetailsPresenter mChannelDetailsPresenter) {
    instance.mChannelDetailsPresenter = mChannelDetailsPresenter;
  }

  /**
   * The qualifier ties this field to the ImageRepository bound under the name "channel", keeping
   * it apart from other ImageRepository bindings; the setter itself just assigns.
   */
  @Named("channel")
  public static void injectMImageChannelRepository(ChannelDetailsActivity instance,
      ImageRepository mImageChannelRepository) {
    instance.mImageChannelRepository = mImageChannelRepository;
  }
}
