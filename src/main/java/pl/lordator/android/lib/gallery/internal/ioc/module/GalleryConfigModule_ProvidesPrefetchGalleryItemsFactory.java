/*
 * Supplies the PrefetchGalleryItems setting for the presenter. On every get it calls
 * GalleryConfigModule.providesPrefetchGalleryItems with the configuration its provider returns.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.configuration.GalleryConfiguration;
import pl.lordator.android.lib.gallery.configuration.PrefetchGalleryItems;

public final class GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory
    implements Factory<PrefetchGalleryItems> {
  private final GalleryConfigModule module;

  private final Provider<GalleryConfiguration> galleryConfigurationProvider;

  public GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    this.module = module;
    this.galleryConfigurationProvider = galleryConfigurationProvider;
  }

  @Override
  public PrefetchGalleryItems get() {
    // A null setting throws NullPointerException with this message rather than reaching the
    // presenter.
    return Preconditions.checkNotNull(
        module.providesPrefetchGalleryItems(galleryConfigurationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PrefetchGalleryItems> create(
      GalleryConfigModule module, Provider<GalleryConfiguration> galleryConfigurationProvider) {
    // Stores the arguments; no lookup happens until get.
    return new GalleryConfigModule_ProvidesPrefetchGalleryItemsFactory(
        module, galleryConfigurationProvider);
  }

  /**
   * Proxies {@link GalleryConfigModule#providesPrefetchGalleryItems(GalleryConfiguration)}.
   */
  public static PrefetchGalleryItems proxyProvidesPrefetchGalleryItems(
      GalleryConfigModule instance, GalleryConfiguration galleryConfiguration) {
    // Bypasses the provider and the null check: the caller supplies the configuration and receives
    // whatever the module returns, null included.
    return instance.providesPrefetchGalleryItems(galleryConfiguration);
  }
}
