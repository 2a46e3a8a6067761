/*
 * Builds a GalleryModelDataMapper through its @Inject constructor, fetching an ImageUrlProvider
 * from the provider on each get. Unlike the module factory for the same type, it uses no module
 * and has no null check.
 */
package pl.lordator.android.lib.gallery.internal.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryModelDataMapper_Factory implements Factory<GalleryModelDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public GalleryModelDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GalleryModelDataMapper get() {
    return new GalleryModelDataMapper(imageUrlProvider.get());
  }

  public static Factory<GalleryModelDataMapper> create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GalleryModelDataMapper_Factory(imageUrlProvider);
  }
}
