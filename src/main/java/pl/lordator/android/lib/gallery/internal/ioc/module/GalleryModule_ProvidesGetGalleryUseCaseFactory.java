/*
 * Creates the GetGallery use case from a GalleryRepository, a ThreadExecutor and a
 * PostExecutionThread. Each is pulled from its provider when get runs and passed in that order to
 * GalleryModule.providesGetGalleryUseCase. A null result throws a NullPointerException with the
 * shared message. The repository provider has the same type as the factory built by
 * GalleryModule_ProvideGalleryRepositoryFactory.create, so the two can be chained, and the static
 * proxy bypasses both the providers and the check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryModule_ProvidesGetGalleryUseCaseFactory implements Factory<GetGallery> {
  private final GalleryModule module;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The three providers are stored unresolved, so constructing this factory never touches the
   * repository or the executors; nothing is built until get runs.
   */
  public GalleryModule_ProvidesGetGalleryUseCaseFactory(
      GalleryModule module,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.galleryRepositoryProvider = galleryRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetGallery get() {
    // The module method runs on every get, each time with arguments just fetched from the three
    // providers in parameter order.
    return Preconditions.checkNotNull(
        module.providesGetGalleryUseCase(
            galleryRepositoryProvider.get(),
            threadExecutorProvider.get(),
            postExecutionThreadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GetGallery> create(
      GalleryModule module,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalleryModule_ProvidesGetGalleryUseCaseFactory(
        module, galleryRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Proxies {@link GalleryModule#providesGetGalleryUseCase(GalleryRepository, ThreadExecutor, PostExecutionThread)}.
   */
  public static GetGallery proxyProvidesGetGalleryUseCase(
      GalleryModule instance,
      GalleryRepository galleryRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Passes the caller's values straight through and does not check the result for null.
    return instance.providesGetGalleryUseCase(galleryRepository, threadExecutor, postExecutionThread);
  }
}
