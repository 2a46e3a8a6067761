/*
 * Dagger factory for GalleryMapper that holds one Provider per constructor dependency. get() asks
 * each Provider for a value and passes both through newInstance to the constructor. Every get()
 * therefore returns a new GalleryMapper, so an imageUUid set on one instance is not seen by
 * another instance obtained here.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockTypeDomainMapper;

public final class GalleryMapper_Factory implements Factory<GalleryMapper> {
  private final Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider;

  private final Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider;

  public GalleryMapper_Factory(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    this.blockTypeDomainMapperProvider = blockTypeDomainMapperProvider;
    this.articleKindDomainMapperProvider = articleKindDomainMapperProvider;
  }

  @Override
  public GalleryMapper get() {
    return newInstance(blockTypeDomainMapperProvider.get(), articleKindDomainMapperProvider.get());
  }

  /**
   * Wraps the two Providers in a factory without reading them yet; they are read only when get()
   * runs.
   */
  public static GalleryMapper_Factory create(
      Provider<BlockTypeDomainMapper> blockTypeDomainMapperProvider,
      Provider<ArticleKindDomainMapper> articleKindDomainMapperProvider) {
    return new GalleryMapper_Factory(blockTypeDomainMapperProvider, articleKindDomainMapperProvider);
  }

  /**
   * Static path that builds a mapper directly from dependencies that are already available,
   * bypassing the Providers.
   */
  public static GalleryMapper newInstance(
      BlockTypeDomainMapper blockTypeDomainMapper,
      ArticleKindDomainMapper articleKindDomainMapper) {
    return new GalleryMapper(blockTypeDomainMapper, articleKindDomainMapper);
  }
}
