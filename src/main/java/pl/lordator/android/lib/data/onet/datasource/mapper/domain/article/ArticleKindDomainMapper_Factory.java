/*
 * Dagger Factory for ArticleKindDomainMapper that stores Providers for its two collaborators. On
 * each get() it resolves both and builds a new mapper. create() makes a new factory per call, and
 * newInstance() builds a mapper directly from instances.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper;

public final class ArticleKindDomainMapper_Factory implements Factory<ArticleKindDomainMapper> {
  private final Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider;

  private final Provider<VideoHeaderTypeDomainMapper> videoHeaderTypeDomainMapperProvider;

  /**
   * Only stores the providers; neither collaborator is obtained until get() runs.
   */
  public ArticleKindDomainMapper_Factory(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderTypeDomainMapper> videoHeaderTypeDomainMapperProvider) {
    this.blockGalleryDomainMapperProvider = blockGalleryDomainMapperProvider;
    this.videoHeaderTypeDomainMapperProvider = videoHeaderTypeDomainMapperProvider;
  }

  @Override
  public ArticleKindDomainMapper get() {
    // The gallery-block mapper comes first and the video-header mapper second, matching the
    // ArticleKindDomainMapper constructor. Their types differ, so a swap would not compile.
    return newInstance(blockGalleryDomainMapperProvider.get(), videoHeaderTypeDomainMapperProvider.get());
  }

  public static ArticleKindDomainMapper_Factory create(
      Provider<BlockGalleryDomainMapper> blockGalleryDomainMapperProvider,
      Provider<VideoHeaderTypeDomainMapper> videoHeaderTypeDomainMapperProvider) {
    return new ArticleKindDomainMapper_Factory(blockGalleryDomainMapperProvider, videoHeaderTypeDomainMapperProvider);
  }

  public static ArticleKindDomainMapper newInstance(
      BlockGalleryDomainMapper blockGalleryDomainMapper,
      VideoHeaderTypeDomainMapper videoHeaderTypeDomainMapper) {
    return new ArticleKindDomainMapper(blockGalleryDomainMapper, videoHeaderTypeDomainMapper);
  }
}
