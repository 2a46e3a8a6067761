/*
 * Fills SplashActivity's injected fields from five providers. injectMembers first sets the
 * navigator and analytics fields through BaseActivity_MembersInjector, then the presenter, image
 * repository and application storage through this class's static setters. It reads each provider
 * once per injection. The static setters assign fields directly, so callers that already hold the
 * values can also use them.
 */
package pl.privozo.programtv.view.splash.impl;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.privozo.programtv.base.BaseActivity_MembersInjector;
import pl.privozo.programtv.navigation.Navigator;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.repository.ImageRepository;
import pl.privozo.programtv.view.splash.SplashPresenter;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<Navigator> mNavigatorProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<SplashPresenter> mSplashPresenterProvider;

  private final Provider<ImageRepository> mImageRepositoryProvider;

  private final Provider<ApplicationStorage> applicationStorageProvider;

  public SplashActivity_MembersInjector(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<ImageRepository> mImageRepositoryProvider,
      Provider<ApplicationStorage> applicationStorageProvider) {
    this.mNavigatorProvider = mNavigatorProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
    this.mImageRepositoryProvider = mImageRepositoryProvider;
    this.applicationStorageProvider = applicationStorageProvider;
  }

  /**
   * Only stores the providers; nothing is read until injectMembers runs.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<Navigator> mNavigatorProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<SplashPresenter> mSplashPresenterProvider,
      Provider<ImageRepository> mImageRepositoryProvider,
      Provider<ApplicationStorage> applicationStorageProvider) {
    return new SplashActivity_MembersInjector(
        mNavigatorProvider,
        onetAnalyticsProvider,
        mSplashPresenterProvider,
        mImageRepositoryProvider,
        applicationStorageProvider);
  }

  /**
   * Superclass fields are set before the activity's own. Every provider's get is called on each
   * injection, so what arrives depends on each binding's scope.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMNavigator(instance, mNavigatorProvider.get());
    BaseActivity_MembersInjector.injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectMSplashPresenter(instance, mSplashPresenterProvider.get());
    injectMImageRepository(instance, mImageRepositoryProvider.get());
    injectApplicationStorage(instance, applicationStorageProvider.get());
  }

  /**
   * Writes the package-visible field directly, with no null check, so a null argument leaves the
   * field null.
   */
  public static void injectMSplashPresenter(
      SplashActivity instance, SplashPresenter mSplashPresenter) {
    instance.mSplashPresenter = mSplashPresenter;
  }

  @Named("general")
  public static void injectMImageRepository(
      SplashActivity instance, ImageRepository mImageRepository) {
    instance.mImageRepository = mImageRepository;
  }

  public static void injectApplicationStorage(
      SplashActivity instance, ApplicationStorage applicationStorage) {
    instance.applicationStorage = applicationStorage;
  }
}
