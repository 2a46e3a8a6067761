/*
 * Copies the method and query from a stored next query entity into a domain NextQuery.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;

public class NextQueryDomainMapper implements InOutMapper<NextQueryEntity, NextQuery> {

    @Inject
    public NextQueryDomainMapper() {
    }

    @Override
    public NextQuery map(NextQueryEntity entity) {
        // A null entity yields a NextQuery with no fields set instead of null, so callers always
        // get an object back.
        if (entity == null) {
            return NextQuery.builder()
                    .build();
        }
        return NextQuery.builder()
                .method(entity.getMethod())
                .query(entity.getQuery())
                .build();
    }

}
