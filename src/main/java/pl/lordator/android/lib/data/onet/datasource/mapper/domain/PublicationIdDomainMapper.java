/*
 * Maps a Realm list of publication id entities to domain PublicationId values, copying the ocdn,
 * ocdnExt, type, mvp and youtube fields one to one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.PublicationId;

public class PublicationIdDomainMapper extends RealmListToListMapper<PublicationIdEntity, PublicationId> {

    @Inject
    public PublicationIdDomainMapper() {
    }

    @Override
    protected PublicationId mapItem(PublicationIdEntity entity) {
        // A null entity gives null here, which the base map drops from lists; the image mapper
        // also calls this directly for single ids, and there the null passes through.
        if (entity != null) {
            return PublicationId.builder()
                    .ocdn(entity.getOcdn())
                    .ocdnExt(entity.getOcdnExt())
                    .type(entity.getType())
                    .mvp(entity.getMvp())
                    .youtube(entity.getYoutube())
                    .build();
        }
        return null;
    }

}
