/*
 * Fills AndroidApplication's nine @Inject fields. The constructor keeps one Provider per field,
 * and injectMembers asks each provider for an instance and assigns it through the matching static
 * inject method. The static methods write the fields directly, which needs the fields to be
 * non-private and this class to sit in the application's package. Nothing is cached here: each
 * injectMembers call asks every provider again, so whether the same object comes back depends on
 * the binding's scope in the component.
 */
package pl.privozo.programtv;

import dagger.MembersInjector;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.OnetAnalytics;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;
import pl.privozo.programtv.persistence.ApplicationStorage;
import pl.privozo.programtv.utils.KoalaConfigurator;

public final class AndroidApplication_MembersInjector implements MembersInjector<AndroidApplication> {
  private final Provider<CustomLogic> customLogicProvider;

  private final Provider<ApplicationStorage> applicationStorageProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<OnetAnalytics> onetAnalyticsProvider;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  /**
   * Provider for ImageUrlProvider. Unlike its siblings, the field name has no Provider suffix, so
   * it shares its name with the constructor parameter and the injected field.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  private final Provider<KoalaConfigurator> koalaConfiguratorProvider;

  public AndroidApplication_MembersInjector(Provider<CustomLogic> customLogicProvider,
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<KoalaConfigurator> koalaConfiguratorProvider) {
    // Providers are only stored; no instance is created until injectMembers runs.
    this.customLogicProvider = customLogicProvider;
    this.applicationStorageProvider = applicationStorageProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.onetAnalyticsProvider = onetAnalyticsProvider;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.imageUrlProvider = imageUrlProvider;
    this.koalaConfiguratorProvider = koalaConfiguratorProvider;
  }

  public static MembersInjector<AndroidApplication> create(Provider<CustomLogic> customLogicProvider,
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleRepository> articleRepositoryProvider,
      Provider<OnetAnalytics> onetAnalyticsProvider,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ImageUrlProvider> imageUrlProvider,
      Provider<KoalaConfigurator> koalaConfiguratorProvider) {
    // Passes the nine providers on in the constructor's parameter order.
    return new AndroidApplication_MembersInjector(customLogicProvider, applicationStorageProvider,
        threadExecutorProvider, postExecutionThreadProvider, articleRepositoryProvider,
        onetAnalyticsProvider, galleryRepositoryProvider, imageUrlProvider, koalaConfiguratorProvider);
  }

  @Override
  public void injectMembers(AndroidApplication instance) {
    // Fields are set in declaration order, each get() called just before its assignment. If one
    // provider throws, the earlier fields stay set and the later ones stay null.
    injectCustomLogic(instance, customLogicProvider.get());
    injectApplicationStorage(instance, applicationStorageProvider.get());
    injectThreadExecutor(instance, threadExecutorProvider.get());
    injectPostExecutionThread(instance, postExecutionThreadProvider.get());
    injectArticleRepository(instance, articleRepositoryProvider.get());
    injectOnetAnalytics(instance, onetAnalyticsProvider.get());
    injectGalleryRepository(instance, galleryRepositoryProvider.get());
    injectImageUrlProvider(instance, imageUrlProvider.get());
    // koalaConfigurator is assigned last; AndroidApplication.initPrivacyLib uses it, so that call
    // is valid only after this method returns.
    injectKoalaConfigurator(instance, koalaConfiguratorProvider.get());
  }

  /**
   * Static, so a caller can assign a single field with an instance it already holds, without
   * building the whole injector.
   */
  public static void injectCustomLogic(AndroidApplication instance, CustomLogic customLogic) {
    instance.customLogic = customLogic;
  }

  public static void injectApplicationStorage(AndroidApplication instance,
      ApplicationStorage applicationStorage) {
    instance.applicationStorage = applicationStorage;
  }

  public static void injectThreadExecutor(AndroidApplication instance,
      ThreadExecutor threadExecutor) {
    // The library's ThreadExecutor, which both configuration factories receive for background
    // work.
    instance.threadExecutor = threadExecutor;
  }

  public static void injectPostExecutionThread(AndroidApplication instance,
      PostExecutionThread postExecutionThread) {
    instance.postExecutionThread = postExecutionThread;
  }

  public static void injectArticleRepository(AndroidApplication instance,
      ArticleRepository articleRepository) {
    instance.articleRepository = articleRepository;
  }

  public static void injectOnetAnalytics(AndroidApplication instance,
      OnetAnalytics onetAnalytics) {
    // The OnetAnalytics stored here is passed to both the article and the gallery configuration.
    instance.onetAnalytics = onetAnalytics;
  }

  public static void injectGalleryRepository(AndroidApplication instance,
      GalleryRepository galleryRepository) {
    instance.galleryRepository = galleryRepository;
  }

  public static void injectImageUrlProvider(AndroidApplication instance,
      ImageUrlProvider imageUrlProvider) {
    // Stores into the application's imageUrlProvider field, which createGalleryConfiguration
    // passes on.
    instance.imageUrlProvider = imageUrlProvider;
  }

  public static void injectKoalaConfigurator(AndroidApplication instance,
      KoalaConfigurator koalaConfigurator) {
    instance.koalaConfigurator = koalaConfigurator;
  }
}
