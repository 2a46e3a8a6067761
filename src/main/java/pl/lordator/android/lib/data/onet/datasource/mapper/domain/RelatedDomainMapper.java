/*
 * Converts stored related-item entities into Related domain objects field by field. It works one
 * item at a time or through the list mapping it inherits from RealmListToListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.related.Related;

public class RelatedDomainMapper extends RealmListToListMapper<RelatedEntity, Related> {

    @Inject
    public RelatedDomainMapper(){}

    @Override
    protected Related mapItem(RelatedEntity relatedEntity) {
        return relatedEntity != null? Related.builder()
                .id(relatedEntity.getId())
                .title(relatedEntity.getTitle())
                .image(relatedEntity.getImage())
                .lead(relatedEntity.getLead())
                .url(relatedEntity.getUrl())
                .type(relatedEntity.getType())
                .dateCreated(relatedEntity.getDateCreated())
                .dateModified(relatedEntity.getDateModified())
                .datePublished(relatedEntity.getDatePublished())
                .build() : null;
    }
}
