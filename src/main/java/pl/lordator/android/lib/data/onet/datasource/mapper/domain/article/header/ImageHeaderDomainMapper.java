/*
 * Builds an image header from the article's own image, copying its URL, caption and author, with
 * the article identifier used as the image id.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.header;

import android.text.TextUtils;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.header.Header;
import pl.lordator.android.lib.domain.article.model.header.ImageHeader;

public class ImageHeaderDomainMapper extends RealmListToListMapper<ArticleDetailEntity, Header> {

    @Inject
    public ImageHeaderDomainMapper() {
    }

    @Override
    protected Header mapItem(ArticleDetailEntity entity) {
        ImageEntity image = entity.getImage();
        // A missing image, or a URL that is null or empty, gives null rather than a header without
        // a picture.
        return image != null && !TextUtils.isEmpty(image.getUrl())
                ? ImageHeader.builder()
                .imageUrl(image.getUrl())
                .imageId(entity.getIdentifier())
                .imageCaption(image.getCaption())
                .imageContentSource(image.getAuthor())
                .build()
                : null;
    }
}
