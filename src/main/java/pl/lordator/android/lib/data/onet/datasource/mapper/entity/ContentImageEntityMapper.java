package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.list.ContentSourcesDetails;

public class ContentImageEntityMapper implements InOutMapper<ContentSourcesDetails, ImageEntity> {

    @Inject
    public ContentImageEntityMapper() {
    }

    /**
     * Returns null when the source or its image is missing. The caption comes from the source
     * name, not the image; an image without a size keeps width and height at 0.
     */
    @Override
    public ImageEntity map(ContentSourcesDetails inItem) {
        if (inItem != null && inItem.getImage() != null) {
            ImageEntity imageEntity = new ImageEntity();
            imageEntity.setUrl(inItem.getImage().getUrl());
            imageEntity.setCaption(inItem.getName());
            if (inItem.getImage().getSize() != null) {
                imageEntity.setHeight(inItem.getImage().getSize().getHeight());
                imageEntity.setWidth(inItem.getImage().getSize().getWidth());
            }
            return imageEntity;
        } else {
            return null;
        }
    }
}
