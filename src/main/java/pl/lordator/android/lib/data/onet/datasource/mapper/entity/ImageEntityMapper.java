package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Image;

public class ImageEntityMapper extends ListToRealmListMapper<Image, ImageEntity> {

    private final PublicationIdEntityMapper publicationIdEntityMapper;

    @Inject
    public ImageEntityMapper(PublicationIdEntityMapper publicationIdEntityMapper) {
        this.publicationIdEntityMapper = publicationIdEntityMapper;
    }

    @Override
    public ImageEntity mapItem(Image inItem) {
        ImageEntity imageEntity = new ImageEntity();
        imageEntity.setUuid(inItem.getUuid());
        imageEntity.setUrl(inItem.getUrl());
        imageEntity.setCaption(inItem.getCaption());
        // The publication id is passed on even when it is null; what happens then depends on
        // PublicationIdEntityMapper.mapItem.
        imageEntity.setPublicationId(publicationIdEntityMapper.mapItem(inItem.getPublicationId()));
        imageEntity.setAuthor(getImageAuthor(inItem));
        // Without a size record, height and width keep whatever values the new ImageEntity started
        // with.
        if (inItem.getSize() != null) {
            imageEntity.setHeight(inItem.getSize().getHeight());
            imageEntity.setWidth(inItem.getSize().getWidth());
        }

        return imageEntity;
    }

    private String getImageAuthor(Image image) {
        return image.getCopyright() == null ? null : image.getCopyright().getNote();
    }
}
