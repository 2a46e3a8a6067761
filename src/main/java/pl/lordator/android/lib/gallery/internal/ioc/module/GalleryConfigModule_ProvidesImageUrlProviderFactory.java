/*
 * On each get, supplies the ImageUrlProvider taken from the configuration by calling
 * GalleryConfigModule.providesImageUrlProvider. The component feeds the result to the gallery data
 * mapper.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryConfigModule_ProvidesImageUrlProviderFactory
    implements Factory<ImageUrlProvider> {
  private final GalleryConfigModule module;

  private final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidesImageUrlProviderFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public ImageUrlProvider get() {
    // A null from the configuration becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.providesImageUrlProvider(galleryConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Keeps the module and provider unresolved; the configuration is first read when get runs.
   */
  public static Factory<ImageUrlProvider> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    return new GalleryConfigModule_ProvidesImageUrlProviderFactory(
        module, galleryConfigurationProvider);
  }

  /** Proxies {@link GalleryConfigModule#providesImageUrlProvider(GalleryConfiguration)}. */
  public static ImageUrlProvider proxyProvidesImageUrlProvider(
      GalleryConfigModule instance, GalleryConfiguration galleryConfiguration) {
    // Unlike get, this path takes the configuration directly and passes the module's result
    // through without a null check.
    return instance.providesImageUrlProvider(galleryConfiguration);
  }
}
