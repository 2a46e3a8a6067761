/*
 * Dagger Factory for ImageHeaderDataMapper. On each get it fetches an ImageUrlProvider from the
 * held provider and builds a new mapper around it.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class ImageHeaderDataMapper_Factory implements Factory<ImageHeaderDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public ImageHeaderDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public ImageHeaderDataMapper get() {
    return newInstance(imageUrlProvider.get());
  }

  public static ImageHeaderDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new ImageHeaderDataMapper_Factory(imageUrlProvider);
  }

  /**
   * Builds a mapper from an ImageUrlProvider the caller already holds, without any provider
   * lookup.
   */
  public static ImageHeaderDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new ImageHeaderDataMapper(imageUrlProvider);
  }
}
