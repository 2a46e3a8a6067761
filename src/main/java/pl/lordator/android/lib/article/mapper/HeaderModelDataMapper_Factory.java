/*
 * Dagger Factory for HeaderModelDataMapper. It holds one provider per sub-mapper. On each call,
 * get pulls a value from each of the four providers in constructor order and passes them to
 * newInstance, so every call builds a new HeaderModelDataMapper. Whether the sub-mappers are new
 * or shared depends on what the providers return.
 */
package pl.lordator.android.lib.article.mapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HeaderModelDataMapper_Factory implements Factory<HeaderModelDataMapper> {
  private final Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider;

  private final Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider;

  private final Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider;

  private final Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider;

  public HeaderModelDataMapper_Factory(
      Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider) {
    this.videoHeaderDataMapperProvider = videoHeaderDataMapperProvider;
    this.galleryHeaderDataMapperProvider = galleryHeaderDataMapperProvider;
    this.imageHeaderDataMapperProvider = imageHeaderDataMapperProvider;
    this.embedHeaderDataMapperProvider = embedHeaderDataMapperProvider;
  }

  @Override
  public HeaderModelDataMapper get() {
    return newInstance(
        videoHeaderDataMapperProvider.get(),
        galleryHeaderDataMapperProvider.get(),
        imageHeaderDataMapperProvider.get(),
        embedHeaderDataMapperProvider.get());
  }

  /**
   * Only stores the four providers. None of them is called until get runs.
   */
  public static HeaderModelDataMapper_Factory create(
      Provider<VideoHeaderDataMapper> videoHeaderDataMapperProvider,
      Provider<GalleryHeaderDataMapper> galleryHeaderDataMapperProvider,
      Provider<ImageHeaderDataMapper> imageHeaderDataMapperProvider,
      Provider<EmbedHeaderDataMapper> embedHeaderDataMapperProvider) {
    return new HeaderModelDataMapper_Factory(videoHeaderDataMapperProvider, galleryHeaderDataMapperProvider, imageHeaderDataMapperProvider, embedHeaderDataMapperProvider);
  }

  /**
   * Takes its arguments as Object and casts each one to the matching constructor parameter type,
   * in the same order. Passing them in another order, or passing a wrong type, therefore compiles
   * but fails at this call with ClassCastException.
   */
  public static HeaderModelDataMapper newInstance(Object videoHeaderDataMapper,
      Object galleryHeaderDataMapper,
      Object imageHeaderDataMapper, Object embedHeaderDataMapper) {
    return new HeaderModelDataMapper((VideoHeaderDataMapper) videoHeaderDataMapper, (GalleryHeaderDataMapper) galleryHeaderDataMapper, (ImageHeaderDataMapper) imageHeaderDataMapper, (EmbedHeaderDataMapper) embedHeaderDataMapper);
  }
}
