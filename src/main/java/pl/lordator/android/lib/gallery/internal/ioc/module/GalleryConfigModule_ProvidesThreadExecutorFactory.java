/*
 * On every get, supplies the ThreadExecutor from the configuration by calling
 * GalleryConfigModule.providesThreadExecutor with the configuration its provider returns. The
 * component wraps this factory so that the use case and presenter share one executor.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GalleryConfigModule_ProvidesThreadExecutorFactory
    implements Factory<ThreadExecutor> {
  private final GalleryConfigModule module;

  private final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidesThreadExecutorFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public ThreadExecutor get() {
    // A null from getThreadExecutor throws NullPointerException with this message on first
    // request.
    return Preconditions.checkNotNull(
        module.providesThreadExecutor(galleryConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ThreadExecutor> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    // Only stores references; nothing is resolved until get.
    return new GalleryConfigModule_ProvidesThreadExecutorFactory(module, galleryConfigurationProvider);
  }
}
