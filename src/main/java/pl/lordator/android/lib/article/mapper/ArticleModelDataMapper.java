/*
 * Assembles the presentation ArticleModel from a domain Article, delegating each part to an
 * injected mapper and reading flags from the article's meta. map computes the article kind once
 * and reuses it for the header. It asks the block mapper for blocks before reading its paywall
 * position. Banner and comment visibility come from the meta flags combined with the
 * configuration. As a singleton, it hands the same injected mapper instances to every caller.
 */
package pl.lordator.android.lib.article.mapper;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.presentation.model.ArticleModel;
import pl.lordator.android.lib.article.presentation.presenter.ArticlePresenter;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.Meta;

@Singleton
public class ArticleModelDataMapper {
    /**
     * Banner visibility used when the article has no meta or no flags.
     */
    private static final boolean DEFAULT_BANNER_VISIBILITY = true;

    private final MetaModelDataMapper metaModelDataMapper;
    private final ArticleTypeDataMapper articleTypeDataMapper;
    private final HeaderModelDataMapper headerModelDataMapper;
    private final BlockModelDataMapper blockModelDataMapper;
    private final TextToSpeechDataMapper textToSpeechDataMapper;
    private final SocialModelDataMapper socialModelDataMapper;
    private final TitleModelDataMapper titleModelDataMapper;
    private final AdvertisementModelDataMapper advertisementModelDataMapper;
    private final DfpAreaDataMapper dfpAreaDataMapper;
    private final ArticleConfiguration articleConfiguration;

    @Inject
    public ArticleModelDataMapper(ArticleTypeDataMapper articleTypeDataMapper,
                                  MetaModelDataMapper metaModelDataMapper,
                                  HeaderModelDataMapper headerModelDataMapper,
                                  BlockModelDataMapper blockModelDataMapper,
                                  TextToSpeechDataMapper textToSpeechDataMapper,
                                  SocialModelDataMapper socialModelDataMapper,
                                  TitleModelDataMapper titleModelDataMapper,
                                  AdvertisementModelDataMapper advertisementModelDataMapper,
                                  DfpAreaDataMapper dfpAreaDataMapper,
                                  ArticleConfiguration articleConfiguration) {
        this.articleTypeDataMapper = articleTypeDataMapper;
        this.metaModelDataMapper = metaModelDataMapper;
        this.headerModelDataMapper = headerModelDataMapper;
        this.blockModelDataMapper = blockModelDataMapper;
        this.textToSpeechDataMapper = textToSpeechDataMapper;
        this.socialModelDataMapper = socialModelDataMapper;
        this.titleModelDataMapper = titleModelDataMapper;
        this.advertisementModelDataMapper = advertisementModelDataMapper;
        this.dfpAreaDataMapper = dfpAreaDataMapper;
        this.articleConfiguration = articleConfiguration;
    }

    /**
     * articleId and dfpArea are passed as given to the header and block mappers; lastSlotName goes
     * only to block mapping, and logged only to the article-level ad. Premium, adult and publish
     * date read meta and flags directly, so both must be non-null here, although the visibility
     * helpers accept nulls.
     */
    public ArticleModel map(Article article, String articleId, String dfpArea, String lastSlotName, boolean logged) {
        int articleType = articleTypeDataMapper.map(article);

        // Chained calls run top to bottom, so getPaywallPosition is read after
        // blockModelDataMapper.map has run for this article. Moving it above the blocks call would
        // change that order.
        return ArticleModel.builder()
                .kind(articleType)
                .id(articleId)
                .title(titleModelDataMapper.map(article))
                .isPremium(article.getMeta().getFlags().isPremium())
                .isAdult(article.getMeta().getFlags().isAdult())
                .meta(metaModelDataMapper.map(article))
                .header(headerModelDataMapper.map(articleType, article, articleId, dfpArea))
                .blocks(blockModelDataMapper.map(article, articleId, dfpArea, lastSlotName))
                .paywallPosition(blockModelDataMapper.getPaywallPosition())
                .textToSpeech(textToSpeechDataMapper.map(article, articleId))
                .social(socialModelDataMapper.map(article))
                .advertisement(advertisementModelDataMapper.map(article, logged, true))
                .dfpArea(dfpAreaDataMapper.map(article))
                .bannerVisibility(canShowBanner(article.getMeta()))
                .commentsVisibility(canShowComments(article.getMeta()))
                .articleUrl(ArticlePresenter.ArticleUrl.getArticleUrl(article))
                .publishDate(article.getMeta().getDatePublished())
                .geoCode(article.getGeoCode())
                .build();
    }

    /**
     * Example: flags with noBanner true give false; a null meta or null flags give true.
     */
    private boolean canShowBanner(Meta meta) {
        return meta == null || meta.getFlags() == null ? DEFAULT_BANNER_VISIBILITY : !meta.getFlags().isNoBanner();
    }

    /**
     * The configuration acts as a master switch: when it is off the result is false whatever the
     * flags say. When it is on, noForum true hides comments, and missing meta or flags leave them
     * visible.
     */
    private boolean canShowComments(Meta meta) {
        boolean commentsVisible = articleConfiguration.isCommentsVisible();
        return meta != null && meta.getFlags() != null && commentsVisible ? !meta.getFlags().isNoForum() : commentsVisible;
    }
}
