/*
 * Supplies the GetGallery interactor by resolving a GalleryRepository, a ThreadExecutor and a
 * PostExecutionThread. It passes them to GalleryModule.providesGetGallery, which constructs a new
 * GetGallery from them. The static create builds a factory from the module and the three
 * providers, and the static providesGetGallery runs the binding with already resolved arguments.
 * The result is checked for null before it is returned.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.gallery.interactor.GetGallery;
import pl.lordator.android.lib.domain.gallery.repository.GalleryRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryModule_ProvidesGetGalleryFactory implements Factory<GetGallery> {
  private final GalleryModule module;

  private final Provider<GalleryRepository> galleryRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GalleryModule_ProvidesGetGalleryFactory(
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
    // Arguments are evaluated left to right, so the repository is resolved before the thread
    // executor and then the post-execution thread. An exception from an earlier provider means the
    // later ones are never asked.
    return providesGetGallery(
        module,
        galleryRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GalleryModule_ProvidesGetGalleryFactory create(
      GalleryModule module,
      Provider<GalleryRepository> galleryRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GalleryModule_ProvidesGetGalleryFactory(
        module,
        galleryRepositoryProvider,
        threadExecutorProvider,
        postExecutionThreadProvider);
  }

  public static GetGallery providesGetGallery(
      GalleryModule instance,
      GalleryRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Only the constructed GetGallery is null-checked; the repository and executors are passed
    // through as received.
    return Preconditions.checkNotNull(
        instance.providesGetGallery(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
