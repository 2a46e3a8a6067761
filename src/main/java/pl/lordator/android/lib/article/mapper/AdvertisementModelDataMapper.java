/*
 * Builds AdvertisementModel values for ad placements from a domain Article. Every public map
 * overload goes through createBuilder, which fills the fields shared by all ads from the article
 * and the two injected mappers. Each overload then adds its own extras before building: the login
 * state, or a slot with sizes, or a slot with sizes and a position.
 */
package pl.lordator.android.lib.article.mapper;

import com.google.android.gms.ads.AdSize;

import javax.inject.Inject;

import pl.lordator.android.lib.article.presentation.model.block.AdvertisementModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

public class AdvertisementModelDataMapper {

  private final DfpAreaDataMapper dfpAreaDataMapper;
  private final DfpKeywordsDataMapper dfpKeywordsDataMapper;

  @Inject
  public AdvertisementModelDataMapper(DfpAreaDataMapper dfpAreaDataMapper,
                                      DfpKeywordsDataMapper dfpKeywordsDataMapper) {
    this.dfpAreaDataMapper = dfpAreaDataMapper;
    this.dfpKeywordsDataMapper = dfpKeywordsDataMapper;
  }

  /**
   * Used for the article-level ad, so no slot or sizes are set.
   */
  public AdvertisementModel map(Article article, boolean logged, boolean isArticle) {
    return createBuilder(article, isArticle)
        .logged(logged)
        .build();
  }

  public AdvertisementModel map(Article article, String slot, boolean isArticle, AdSize... sizes) {
    return createBuilder(article, isArticle)
        .slot(slot)
        .sizes(sizes)
        .build();
  }

  public AdvertisementModel map(Article article, String slot, Integer position, boolean isArticle, AdSize... sizes) {
    return createBuilder(article, isArticle)
        .slot(slot)
        .sizes(sizes)
        .position(position)
        .build();
  }

  /**
   * Public so callers can add more fields before build. The premium lookup reads meta and flags
   * directly, so both must be non-null here, although isAdult accepts nulls.
   */
  public AdvertisementModel.AdvertisementModelBuilder<?, ?> createBuilder(Article article, boolean isArticle) {
    return AdvertisementModel.builder()
        .uuid(article.getId())
        .adult(isAdult(article.getMeta()))
        .keywords(dfpKeywordsDataMapper.map(article))
        .contentUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
        .dfpArea(dfpAreaDataMapper.map(article))
        .paidContent(article.getMeta().getFlags().isPremium())
        .isArticle(isArticle);
  }

  /**
   * A null meta or null flags count as not adult rather than failing.
   */
  private boolean isAdult(Meta meta) {
    return meta != null && meta.getFlags() != null && meta.getFlags().isAdult();
  }
}
