/*
 * Supplies a GalleryModelDataMapper by passing an ImageUrlProvider to
 * GalleryModule.providesGalleryModelDataMapper, fetching that provider again on each get. A null
 * from the module becomes a NullPointerException. The static proxy skips both the provider lookup
 * and that check.
 */
package pl.lordator.android.lib.gallery.internal.ioc.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryModule_ProvidesGalleryModelDataMapperFactory
    implements Factory<GalleryModelDataMapper> {
  private final GalleryModule module;

  /**
   * This is resolved inside get rather than in the constructor, so the ImageUrlProvider binding is
   * asked for only when a mapper is requested.
   */
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public GalleryModule_ProvidesGalleryModelDataMapperFactory(
      GalleryModule module, Provider<ImageUrlProvider> imageUrlProvider) {
    this.module = module;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GalleryModelDataMapper get() {
    return Preconditions.checkNotNull(
        module.providesGalleryModelDataMapper(imageUrlProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GalleryModelDataMapper> create(
      GalleryModule module, Provider<ImageUrlProvider> imageUrlProvider) {
    return new GalleryModule_ProvidesGalleryModelDataMapperFactory(module, imageUrlProvider);
  }

  /**
   * Proxies {@link GalleryModule#providesGalleryModelDataMapper(ImageUrlProvider)}.
   */
  public static GalleryModelDataMapper proxyProvidesGalleryModelDataMapper(
      GalleryModule instance, ImageUrlProvider imageUrlProvider) {
    // Returns whatever the module returns, including null.
    return instance.providesGalleryModelDataMapper(imageUrlProvider);
  }
}
