/*
 * Maps a gallery Uuid response record to a UuidEntity by copying six fields unchanged, including
 * the uuid itself. Conversion of whole lists comes from ListToRealmListMapper, and mapItem is the
 * per-element step this class supplies.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.gallery;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.Uuid;

public class UuidEntityMapper extends ListToRealmListMapper<Uuid, UuidEntity> {

    @Inject
    public UuidEntityMapper() {
    }

    @Override
    public UuidEntity mapItem(Uuid uuid) {
        UuidEntity entity = new UuidEntity();
        entity.setDisplayName(uuid.getDisplayName());
        entity.setIdref(uuid.getIdref());
        entity.setLink(uuid.getLink());
        entity.setName(uuid.getName());
        entity.setNote(uuid.getNote());
        entity.setUuid(uuid.getUuid());
        return entity;
    }
}
