/*
 * Builds a GalleryPresenter by resolving five dependencies from their providers and handing them
 * to GalleryModule.providesGalleryPresenter. They are the use case, thread executor,
 * post-execution thread, mapper and prefetch setting, in the order of the module method's
 * parameters. Each call to get resolves all five again and rejects a null presenter with a
 * NullPointerException. The constructor and create take the module plus the five providers in that
 * same order, and the static proxy accepts already-resolved values and performs no null check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;
import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.gallery.presentation.presenter.GalleryPresenter;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryModule_ProvidesGalleryPresenterFactory
    implements Factory<GalleryPresenter> {
  private final GalleryModule module;

  private final Provider<GetGallery> getGalleryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<GalleryModelDataMapper> galleryModelDataMapperProvider;

  private final Provider<PrefetchGalleryItems> prefetchGalleryItemsProvider;

  /**
   * Each Provider parameter has a different type argument, so passing them in the wrong order
   * fails to compile instead of wiring the wrong dependency; none of them is called here.
   */
  public GalleryModule_ProvidesGalleryPresenterFactory(
      GalleryModule module,
      Provider<GetGallery> getGalleryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GalleryModelDataMapper> galleryModelDataMapperProvider,
      Provider<PrefetchGalleryItems> prefetchGalleryItemsProvider) {
    this.module = module;
    this.getGalleryProvider = getGalleryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.galleryModelDataMapperProvider = galleryModelDataMapperProvider;
    this.prefetchGalleryItemsProvider = prefetchGalleryItemsProvider;
  }

  @Override
  public GalleryPresenter get() {
    // Java evaluates the arguments left to right, so if an earlier provider throws, the later
    // providers are never called and the module method is not reached.
    return Preconditions.checkNotNull(
        module.providesGalleryPresenter(
            getGalleryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get(),
            galleryModelDataMapperProvider.get(),
            prefetchGalleryItemsProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryPresenter> create(
      GalleryModule module,
      Provider<GetGallery> getGalleryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<GalleryModelDataMapper> galleryModelDataMapperProvider,
      Provider<PrefetchGalleryItems> prefetchGalleryItemsProvider) {
    return new GalleryModule_ProvidesGalleryPresenterFactory(
        module,
        getGalleryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider,
        galleryModelDataMapperProvider,
        prefetchGalleryItemsProvider);
  }

  /**
   * Proxies {@link GalleryModule#providesGalleryPresenter(GetGallery, ThreadExecutor, PostExecutionThread, GalleryModelDataMapper, PrefetchGalleryItems)}.
   */
  public static GalleryPresenter proxyProvidesGalleryPresenter(
      GalleryModule instance,
      GetGallery getGallery,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread,
      GalleryModelDataMapper galleryModelDataMapper,
      PrefetchGalleryItems prefetchGalleryItems) {
    // Unlike get, this passes any null result straight back to the caller.
    return instance.providesGalleryPresenter(
        getGallery,
        threadExecutor,
        postExecutionThread,
        galleryModelDataMapper,
        prefetchGalleryItems);
  }
}
