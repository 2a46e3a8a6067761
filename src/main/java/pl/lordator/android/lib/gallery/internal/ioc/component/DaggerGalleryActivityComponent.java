/*
 * Builds the gallery screen's object graph from two modules and fills a GalleryActivity's fields
 * from it. Builder collects the modules, and the private constructor hands them to initialize.
 * initialize wraps every factory in a DoubleCheck provider, so each binding is created on first
 * request and then reused for the life of this component. The configuration provider sits at the
 * root: the repository, executors, image URL source, prefetch setting and tracker all read from
 * it, and the use case, mapper and presenter are built on top of those. inject then pulls the
 * presenter, model, thumbnails view, tracker and animator from those same memoized providers.
 */
package pl.lordator.android.lib.gallery.internal.ioc.component;

import android.animation.ValueAnimator;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.analytics.onet.Tracker;
import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.gallery.GalleryActivity;
import pl.lordator.android.lib.gallery.GalleryActivity_MembersInjector;
import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvideGalleryConfigurationFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidePostExecutionThreadFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvideTrackerFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidesImageUrlProviderFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryConfigModule_ProvidesThreadExecutorFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvideGalleryRepositoryFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryActivityModelFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryModelDataMapperFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryPresenterFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGalleryThumbnailsViewFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesGetGalleryUseCaseFactory;
import pl.lordator.android.lib.gallery.internal.ioc.module.GalleryModule_ProvidesValueAnimatorFactory;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.model.GalleryActivityModel;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.gallery.presentation.view.GalleryThumbnailsView;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class DaggerGalleryActivityComponent implements GalleryActivityComponent {
  /**
   * Root of the graph. Six other providers are created around this one instance, so all of them
   * see the same configuration object within a component.
   */
  private Provider<GalleryConfiguration> provideGalleryConfigurationProvider;

  private Provider<GalleryRepository> provideGalleryRepositoryProvider;

  private Provider<ThreadExecutor> providesThreadExecutorProvider;

  private Provider<PostExecutionThread> providePostExecutionThreadProvider;

  private Provider<GetGallery> providesGetGalleryUseCaseProvider;

  private Provider<ImageUrlProvider> providesImageUrlProvider;

  private Provider<GalleryModelDataMapper> providesGalleryModelDataMapperProvider;

  private Provider<PrefetchGalleryItems> providesPrefetchGalleryItemsProvider;

  private Provider<GalleryPresenter> providesGalleryPresenterProvider;

  private Provider<GalleryActivityModel> providesGalleryActivityModelProvider;

  private Provider<GalleryThumbnailsView> providesGalleryThumbnailsViewProvider;

  private Provider<Tracker> provideTrackerProvider;

  private Provider<ValueAnimator> providesValueAnimatorProvider;

  /**
   * Sets the presenter, activity model, thumbnails view, tracker and value animator on an
   * activity. It is built last because it needs those five providers.
   */
  private MembersInjector<GalleryActivity> galleryActivityMembersInjector;

  private DaggerGalleryActivityComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider objects it is given when it is created.
   * A provider must therefore be assigned before any line that passes it on. Moving the repository
   * step above the configuration step, for example, would store a null provider that fails once
   * the repository is first requested.
   */
  private void initialize(final Builder builder) {
    // DoubleCheck.provider makes get() return one cached instance per component, matching the
    // @Singleton methods in the modules. The configuration factory itself just returns the object
    // the module created in its constructor.
    this.provideGalleryConfigurationProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvideGalleryConfigurationFactory.create(
                builder.galleryConfigModule));

    this.provideGalleryRepositoryProvider =
        DoubleCheck.provider(
            GalleryModule_ProvideGalleryRepositoryFactory.create(
                builder.galleryModule, this.provideGalleryConfigurationProvider));

    this.providesThreadExecutorProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidesThreadExecutorFactory.create(
                builder.galleryConfigModule, this.provideGalleryConfigurationProvider));

    this.providePostExecutionThreadProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidePostExecutionThreadFactory.create(
                builder.galleryConfigModule, this.provideGalleryConfigurationProvider));

    // The use case needs the repository and both executors, so those three providers come before
    // it. Because they are memoized, the use case and the presenter below receive the same thread
    // executor and post-execution thread instances.
    this.providesGetGalleryUseCaseProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGetGalleryUseCaseFactory.create(
                builder.galleryModule,
                this.provideGalleryRepositoryProvider,
                this.providesThreadExecutorProvider,
                this.providePostExecutionThreadProvider));

    this.providesImageUrlProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidesImageUrlProviderFactory.create(
                builder.galleryConfigModule, this.provideGalleryConfigurationProvider));

    this.providesGalleryModelDataMapperProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryModelDataMapperFactory.create(
                builder.galleryModule, this.providesImageUrlProvider));

    this.providesPrefetchGalleryItemsProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory.create(
                builder.galleryConfigModule, this.provideGalleryConfigurationProvider));

    // The presenter takes five providers, the last three of them built just above. Requesting it
    // first triggers creation of the use case, repository, mapper and image URL source as needed.
    this.providesGalleryPresenterProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryPresenterFactory.create(
                builder.galleryModule,
                this.providesGetGalleryUseCaseProvider,
                this.providesThreadExecutorProvider,
                this.providePostExecutionThreadProvider,
                this.providesGalleryModelDataMapperProvider,
                this.providesPrefetchGalleryItemsProvider));

    // The model, thumbnails view and animator depend on nothing but the module, so they can go
    // anywhere before the members injector.
    this.providesGalleryActivityModelProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryActivityModelFactory.create(builder.galleryModule));

    this.providesGalleryThumbnailsViewProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesGalleryThumbnailsViewFactory.create(builder.galleryModule));

    this.provideTrackerProvider =
        DoubleCheck.provider(
            GalleryConfigModule_ProvideTrackerFactory.create(
                builder.galleryConfigModule, this.provideGalleryConfigurationProvider));

    this.providesValueAnimatorProvider =
        DoubleCheck.provider(
            GalleryModule_ProvidesValueAnimatorFactory.create(builder.galleryModule));

    this.galleryActivityMembersInjector =
        GalleryActivity_MembersInjector.create(
            providesGalleryPresenterProvider,
            providesGalleryActivityModelProvider,
            providesGalleryThumbnailsViewProvider,
            provideTrackerProvider,
            providesValueAnimatorProvider);
  }

  /**
   * Returns the single configuration instance for this component, so repeated calls give the same
   * object.
   */
  @Override
  public GalleryConfiguration getGalleryConfiguration() {
    return provideGalleryConfigurationProvider.get();
  }

  /**
   * Each call sets the activity's fields from the memoized providers. Two activities injected by
   * one component therefore share the same presenter, model, view, tracker and animator.
   */
  @Override
  public void inject(GalleryActivity galleryActivity) {
    galleryActivityMembersInjector.injectMembers(galleryActivity);
  }

  /**
   * Only the config module is required here, because the gallery module has a no-argument
   * constructor.
   */
  public static final class Builder {

    private GalleryModule galleryModule;

    private GalleryConfigModule galleryConfigModule;

    private Builder() {}

    /**
     * Throws IllegalStateException if no config module was given, since that module needs a
     * Context and cannot be created here. A missing gallery module is replaced by a new default
     * one.
     */
    public GalleryActivityComponent build() {
      if (galleryConfigModule == null) {
        throw new IllegalStateException(
            GalleryConfigModule.class.getCanonicalName() + " must be set");
      }
      if (galleryModule == null) {
        this.galleryModule = new GalleryModule();
      }
      return new DaggerGalleryActivityComponent(this);
    }

    /**
     * checkNotNull rejects null right away instead of waiting for build. A later call replaces an
     * earlier module.
     */
    public Builder galleryModule(GalleryModule galleryModule) {
      this.galleryModule = Preconditions.checkNotNull(galleryModule);
      return this;
    }

    public Builder galleryConfigModule(GalleryConfigModule galleryConfigModule) {
      this.galleryConfigModule = Preconditions.checkNotNull(galleryConfigModule);
      return this;
    }
  }
}
