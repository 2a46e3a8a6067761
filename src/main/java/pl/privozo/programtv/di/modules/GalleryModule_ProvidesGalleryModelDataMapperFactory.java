/*
 * Supplies a GalleryModelDataMapper by resolving an ImageUrlProvider and passing it to
 * GalleryModule.providesGalleryModelDataMapper. The factory holds only the module and that
 * provider, builds a mapper on each get(), and rejects null results.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.gallery.internal.mapper.GalleryModelDataMapper;
import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryModule_ProvidesGalleryModelDataMapperFactory
    implements Factory<GalleryModelDataMapper> {
  private final GalleryModule module;

  private final Provider<ImageUrlProvider> imageUrlProvider;

  public GalleryModule_ProvidesGalleryModelDataMapperFactory(
      GalleryModule module, Provider<ImageUrlProvider> imageUrlProvider) {
    this.module = module;
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GalleryModelDataMapper get() {
    // The ImageUrlProvider is resolved here on every call, so the mapper receives whatever
    // instance that provider's scope yields.
    return providesGalleryModelDataMapper(module, imageUrlProvider.get());
  }

  public static GalleryModule_ProvidesGalleryModelDataMapperFactory create(
      GalleryModule module, Provider<ImageUrlProvider> imageUrlProvider) {
    return new GalleryModule_ProvidesGalleryModelDataMapperFactory(module, imageUrlProvider);
  }

  public static GalleryModelDataMapper providesGalleryModelDataMapper(
      GalleryModule instance, ImageUrlProvider urlProvider) {
    // A null mapper from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.providesGalleryModelDataMapper(urlProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
