/*
 * Dagger Factory for GalleryHeaderDataMapper. It keeps the ImageUrlProvider provider, and on each
 * get it fetches a provider instance and wraps it in a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class GalleryHeaderDataMapper_Factory implements Factory<GalleryHeaderDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public GalleryHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public GalleryHeaderDataMapper get() {
    return newInstance(imageUrlProvider.get());
  }

  public static GalleryHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new GalleryHeaderDataMapper_Factory(imageUrlProvider);
  }

  /**
   * Builds a mapper directly from a given ImageUrlProvider, skipping the provider lookup.
   */
  public static GalleryHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new GalleryHeaderDataMapper(imageUrlProvider);
  }
}
