/*
 * Dagger Factory for RelatedModelDataMapper. On each get it fetches an ImageUrlProvider from the
 * held provider and wraps it in a new mapper.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.toolkit.domain.provider.ImageUrlProvider;

public final class RelatedModelDataMapper_Factory implements Factory<RelatedModelDataMapper> {
  private final Provider<ImageUrlProvider> imageUrlProvider;

  public RelatedModelDataMapper_Factory(Provider<ImageUrlProvider> imageUrlProvider) {
    this.imageUrlProvider = imageUrlProvider;
  }

  @Override
  public RelatedModelDataMapper get() {
    return newInstance(imageUrlProvider.get());
  }

  public static RelatedModelDataMapper_Factory create(
      Provider<ImageUrlProvider> imageUrlProvider) {
    return new RelatedModelDataMapper_Factory(imageUrlProvider);
  }

  /**
   * Builds a mapper directly from an ImageUrlProvider the caller already has.
   */
  public static RelatedModelDataMapper newInstance(ImageUrlProvider imageUrlProvider) {
    return new RelatedModelDataMapper(imageUrlProvider);
  }
}
