/*
 * Dagger factory for the header dispatcher, holding one provider for each of its four
 * dependencies: the article-kind mapper and the MVP, gallery and image header mappers. create
 * stores the providers without resolving them. get() resolves all four at call time and builds a
 * new dispatcher through newInstance. The four dependency types are distinct, so passing them in
 * the wrong order fails to compile rather than wiring the wrong mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;

public final class HeaderDomainMapper_Factory implements Factory<HeaderDomainMapper> {
  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  private final Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider;

  private final Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider;

  private final Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider;

  /**
   * The providers are kept unresolved here, so their instances are obtained only when get() is
   * called.
   */
  public HeaderDomainMapper_Factory(Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
                                    Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider,
                                    Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider,
                                    Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
    this.mvpHeaderDomainMapperProvider = mvpHeaderDomainMapperProvider;
    this.galleryHeaderDomainMapperProvider = galleryHeaderDomainMapperProvider;
    this.imageHeaderDomainMapperProvider = imageHeaderDomainMapperProvider;
  }

  @Override
  public HeaderDomainMapper get() {
    // The providers are resolved in constructor order: kind mapper, MVP, gallery, then image
    // header mapper. Every get() call resolves all four again.
    return newInstance(articleKindDomainMapperProvider.get(), mvpHeaderDomainMapperProvider.get(), galleryHeaderDomainMapperProvider.get(), imageHeaderDomainMapperProvider.get());
  }

  public static HeaderDomainMapper_Factory create(
          Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider,
          Provider<MvpHeaderDomainMapper> mvpHeaderDomainMapperProvider,
          Provider<GalleryHeaderDomainMapper> galleryHeaderDomainMapperProvider,
          Provider<ImageHeaderDomainMapper> imageHeaderDomainMapperProvider) {
    return new HeaderDomainMapper_Factory(articleKindDomainMapperProvider, mvpHeaderDomainMapperProvider, galleryHeaderDomainMapperProvider, imageHeaderDomainMapperProvider);
  }

  /**
   * Builds a dispatcher from dependencies that are already resolved, bypassing the providers; the
   * argument order mirrors the constructor.
   */
  public static HeaderDomainMapper newInstance(ArticleKindDomainMapper articleKindDomainMapper,
                                               MvpHeaderDomainMapper mvpHeaderDomainMapper,
                                               GalleryHeaderDomainMapper galleryHeaderDomainMapper,
                                               ImageHeaderDomainMapper imageHeaderDomainMapper) {
    return new HeaderDomainMapper(articleKindDomainMapper, mvpHeaderDomainMapper, galleryHeaderDomainMapper, imageHeaderDomainMapper);
  }
}
