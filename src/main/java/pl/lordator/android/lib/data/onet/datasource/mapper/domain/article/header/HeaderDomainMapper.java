/*
 * Chooses the header for an article detail by asking the article-kind mapper for a numeric kind,
 * then passing the same entity to one of three header mappers. Each of those may return null when
 * the article lacks the data it needs. That null is passed on unchanged, so a gallery-kind article
 * without an image gets no header at all rather than an image header.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.domain.article.model.header.Header;

public class HeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {

    private final GalleryHeaderDomainMapper galleryHeaderDomainMapper;
    private final ArticleKindDomainMapper articleKindDomainMapper;
    private final MvpHeaderDomainMapper mvpHeaderDomainMapper;
    private final ImageHeaderDomainMapper imageHeaderDomainMapper;

    /**
     * The parameter order differs from the field order, and the generated factory passes arguments
     * in this constructor order.
     */
    @Inject
    public HeaderDomainMapper(
            ArticleKindDomainMapper articleKindDomainMapper,
            MvpHeaderDomainMapper mvpHeaderDomainMapper,
            GalleryHeaderDomainMapper galleryHeaderDomainMapper,
            ImageHeaderDomainMapper imageHeaderDomainMapper
    ) {
        this.galleryHeaderDomainMapper = galleryHeaderDomainMapper;
        this.articleKindDomainMapper = articleKindDomainMapper;
        this.mvpHeaderDomainMapper = mvpHeaderDomainMapper;
        this.imageHeaderDomainMapper = imageHeaderDomainMapper;
    }

    @Override
    public Header mapItem(ArticleDetailEntity value) {
        // Kind 1 gets a gallery header, kinds 3 and 5 an MVP video header, the rest an image header
        switch (articleKindDomainMapper.mapItem(value)) {
            case 1:
                return galleryHeaderDomainMapper.mapItem(value);
            case 3:
            case 5:
                return mvpHeaderDomainMapper.mapItem(value);
            default:
                // Any kind not listed, including unknown codes, falls through to the image header.
                return imageHeaderDomainMapper.mapItem(value);
        }
    }
}
