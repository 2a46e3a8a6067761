/*
 * On each get, resolves the configuration through its provider and returns the PostExecutionThread
 * that GalleryConfigModule extracts from it. Holding a provider instead of the configuration lets
 * the component pass its memoized configuration provider, so nothing is fetched until first use.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;

public final class GalleryConfigModule_ProvidePostExecutionThreadFactory
    implements Factory<PostExecutionThread> {
  private final GalleryConfigModule module;

  private final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidePostExecutionThreadFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public PostExecutionThread get() {
    // A configuration whose getPostExecutionThread returns null makes this throw
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.providePostExecutionThread(galleryConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PostExecutionThread> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvidePostExecutionThreadFactory(
        module, galleryConfigurationProvider);
  }
}
