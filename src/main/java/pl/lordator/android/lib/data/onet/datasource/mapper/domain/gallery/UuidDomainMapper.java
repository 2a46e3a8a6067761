/*
 * Maps stored gallery uuid records to domain Uuid objects, copying the display name, name, note,
 * uuid, idref and link unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.gallery;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.gallery.UuidEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.gallery.Uuid;

public class UuidDomainMapper extends RealmListToListMapper<UuidEntity,Uuid> {
    @Inject
    public UuidDomainMapper() {
    }

    @Override
    public Uuid mapItem(UuidEntity uuidEntity) {
        // A null record maps to a null Uuid instead of throwing, so lists produced from this
        // mapper may hold null elements.
        if (uuidEntity != null) {
            return Uuid.builder()
                    .displayName(uuidEntity.getDisplayName())
                    .name(uuidEntity.getName())
                    .note(uuidEntity.getNote())
                    .uuid(uuidEntity.getUuid())
                    .idref(uuidEntity.getIdref())
                    .link(uuidEntity.getLink())
                    .build();
        } else {
            return null;
        }
    }
}
