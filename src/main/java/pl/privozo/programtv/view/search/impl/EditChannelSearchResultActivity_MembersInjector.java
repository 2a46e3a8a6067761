/*
 * Fills the injected fields of an EditChannelSearchResultActivity from four providers, in this
 * order: navigator and analytics through BaseActivity's injector, the EditChannelSearchPresenter
 * through the base search activity's static setter, and the image repository last. Each
 * injectMembers call takes exactly one value from each provider. The repository is the one
 * qualified with @Named("channel"), matching the field. The adapter field is not touched here; the
 * activity builds it itself once this injection is done.
 */
package pl.privozo.programtv.view.search.impl;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.search.EditChannelSearchPresenter;

public final class EditChannelSearchResultActivity_MembersInjector implements MembersInjector<EditChannelSearchResultActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<EditChannelSearchPresenter> mChannelBasicSearchPresenterProvider;

  /**
   * Must supply the ImageRepository bound under the "channel" name, which is the one the
   * activity's field asks for.
   */
  private final Provider<ImageRepository> mImageRepositoryProvider;

  public EditChannelSearchResultActivity_MembersInjector(Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<EditChannelSearchPresenter> mChannelBasicSearchPresenterProvider,
      Provider<ImageRepository> mImageRepositoryProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mChannelBasicSearchPresenterProvider = mChannelBasicSearchPresenterProvider;
    this.mImageRepositoryProvider = mImageRepositoryProvider;
  }

  public static MembersInjector<EditChannelSearchResultActivity> create(
      Provider<Navigator> mNavigatorProvider, Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<EditChannelSearchPresenter> mChannelBasicSearchPresenterProvider,
      Provider<ImageRepository> mImageRepositoryProvider) {
    return new EditChannelSearchResultActivity_MembersInjector(mNavigatorProvider, onetAnalyticsProvider, mChannelBasicSearchPresenterProvider, mImageRepositoryProvider);
  }

  @Override
  public void injectMembers(EditChannelSearchResultActivity instance) {
    // Superclass fields come first, then the inherited presenter, then the field that only this
    // subclass declares.
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    ChannelBasicSearchResultActivity_MembersInjector.injectMChannelBasicSearchPresenter(instance, mChannelBasicSearchPresenterProvider.get());
    injectMImageRepository(instance, mImageRepositoryProvider.get());
  }

  /**
   * The annotation repeats the field's qualifier, keeping this setter tied to the "channel"
   * repository.
   */
  @Named("channel")
  public static void injectMImageRepository(EditChannelSearchResultActivity instance,
      ImageRepository mImageRepository) {
    // The activity needs this value set before onCreate creates its row adapter from it.
    instance.mImageRepository = mImageRepository;
  }
}
