/*
 * Binds ItemMapper to a list of SuggestedResult values as input, a RelatedListEntity entity and a
 * RelatedList domain model. It passes the injected entity and domain mappers on and adds nothing
 * else.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RelatedListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RelatedListEntityMapper;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.lib.api.onet.response.SuggestedResult;

public class RelatedMapper extends ItemMapper<List<SuggestedResult>, RelatedListEntity, RelatedList> {

    /**
     * Unlike the sibling mappers this constructor is public, so code outside the package can also
     * construct it.
     */
    @Inject
    public RelatedMapper(RelatedListEntityMapper relatedListEntityMapper, RelatedListDomainMapper domainMapper) {
        super(relatedListEntityMapper, domainMapper);
    }
}
