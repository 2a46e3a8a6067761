package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.CopyrightEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ImageEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Image;

public class CopyrightEntityMapper extends ListToRealmListMapper<Copyright, CopyrightEntity> {

    /**
     * Converts the attached image; it is fixed at construction.
     */
    private final ImageEntityMapper imageEntityMapper;

    @Inject
    public CopyrightEntityMapper(ImageEntityMapper imageEntityMapper) {
        this.imageEntityMapper = imageEntityMapper;
    }

    @Override
    public CopyrightEntity mapItem(Copyright inItem) {
        CopyrightEntity copyrightEntity = new CopyrightEntity();
        copyrightEntity.setNote(inItem.getNote());
        copyrightEntity.setImage(mapImage(inItem.getImage()));
        return copyrightEntity;
    }

    private ImageEntity mapImage(Image image) {
        return image == null
                ? null
                : imageEntityMapper.mapItem(image);
    }
}
