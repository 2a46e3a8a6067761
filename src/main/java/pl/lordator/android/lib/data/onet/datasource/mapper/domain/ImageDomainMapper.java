/*
 * Maps a Realm list of image entities to domain images, copying the uuid, URL, size and caption
 * fields and converting each image's publication id through the injected publication id mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.Image;

public class ImageDomainMapper extends RealmListToListMapper<ImageEntity, Image> {

    private final PublicationIdDomainMapper publicationIdDomainMapper;

    @Inject
    public ImageDomainMapper(PublicationIdDomainMapper publicationIdDomainMapper) {
        this.publicationIdDomainMapper = publicationIdDomainMapper;
    }

    @Override
    public Image mapItem(ImageEntity entity) {
        if (entity != null) {
            return Image.builder()
                    .uuid(entity.getUuid())
                    .url(entity.getUrl())
                    .width(entity.getWidth())
                    .height(entity.getHeight())
                    .caption(entity.getCaption())
                    .publicationId(publicationIdDomainMapper.mapItem(entity.getPublicationId()))
                    .build();
        }
        return null;
    }

}
