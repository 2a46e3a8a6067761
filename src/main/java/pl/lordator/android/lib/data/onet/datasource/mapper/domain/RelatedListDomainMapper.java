/*
 * Wraps a stored list of related items into a RelatedList, passing the whole entity list to the
 * map method that RelatedDomainMapper inherits.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;

public class RelatedListDomainMapper implements InOutMapper<RelatedListEntity, RelatedList> {

    private final RelatedDomainMapper relatedDomainMapper;

    @Inject
    public RelatedListDomainMapper(RelatedDomainMapper relatedDomainMapper){
        this.relatedDomainMapper = relatedDomainMapper;
    }

    @Override
    public RelatedList map(RelatedListEntity input) {
        return RelatedList.builder()
                .relatedList(relatedDomainMapper.map(input.getRelatedEntityList()))
                .build();
    }
}
