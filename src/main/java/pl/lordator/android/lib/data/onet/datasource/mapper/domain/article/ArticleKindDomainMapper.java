/*
 * Derives an int kind code for a stored article. It uses the entity's kind string when present,
 * otherwise its legacy type run through CustomLegacyTypeToKindTransform.
 * VideoHeaderTypeDomainMapper settles the video and live video codes. Gallery codes depend on
 * whether BlockGalleryDomainMapper counts any gallery blocks, and the other known kinds map to
 * fixed values.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.CustomLegacyTypeToKindTransform;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockGalleryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header.VideoHeaderTypeDomainMapper;

public class ArticleKindDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Integer> {

    /**
     * Public constants that the switch in mapItem matches exactly and case-sensitively.
     */
    public final static String VIDEO      = "video";
    public final static String GALLERY    = "gallery";
    public final static String QUIZ       = "quiz";
    public final static String ARTICLE    = "article";
    public final static String LISTICLE   = "listicle";
    public final static String LIVE_BLOG  = "liveblog";
    public final static String LIVE_VIDEO = "livevideo";

    private final BlockGalleryDomainMapper blockGalleryDomainMapper;
    private final VideoHeaderTypeDomainMapper videoHeaderTypeDomainMapper;

    @Inject
    public ArticleKindDomainMapper(BlockGalleryDomainMapper blockGalleryDomainMapper, VideoHeaderTypeDomainMapper videoHeaderTypeDomainMapper){
        this.blockGalleryDomainMapper      = blockGalleryDomainMapper;
        this.videoHeaderTypeDomainMapper = videoHeaderTypeDomainMapper;
    }

    @Override
    public Integer mapItem(ArticleDetailEntity article) {
        String                       kind = article.getKind();
        final CustomLegacyTypeToKindTransform typeToKindTransform = new CustomLegacyTypeToKindTransform();
        final String                 type = typeToKindTransform.typeToKind(article.getType());
        if (kind == null) kind = type;

        switch (kind){

            // The second argument to mapVideoType is the code passed on to
            // VideoHeaderTypeDomainMapper.mapArticleType: 3 for video, 5 for live video. Whatever
            // that method returns becomes the result.
            case VIDEO: {
                return mapVideoType(article, 3);
            }

            case LIVE_VIDEO: {
                return mapVideoType(article, 5);
            }

            case GALLERY: {
                return mapGalleryType(article);
            }

            case QUIZ: {
                return 4;
            }

            case LIVE_BLOG: {
                return 6;
            }

            case LISTICLE: {
                return 7;
            }

            case ARTICLE: {
                return 0;
            }
        }

        // Unknown kinds are treated the same as plain articles.
        return 0;
    }

    private int mapVideoType(ArticleDetailEntity article, int type){
        return videoHeaderTypeDomainMapper.mapArticleType(article, type);
    }

    /**
     * Returns 1 when getTotalNumber reports more than zero gallery blocks in the contents, and 0
     * otherwise. So a gallery with no gallery blocks gets the same code as a plain article.
     */
    private int mapGalleryType (ArticleDetailEntity article){
        boolean isBlockGallery = (blockGalleryDomainMapper.getTotalNumber(article.getContents()) > 0);

        return isBlockGallery ? 1 : 0;
    }

}
