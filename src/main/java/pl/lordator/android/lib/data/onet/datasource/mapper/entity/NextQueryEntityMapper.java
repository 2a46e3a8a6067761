package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.base.Query;

/**
 * Stores the query for a list's next page; no query gives null.
 */
public class NextQueryEntityMapper implements InOutMapper<Query, NextQueryEntity> {

    @Inject
    public NextQueryEntityMapper() {
    }

    @Override
    public NextQueryEntity map(Query query) {
        return NextQueryEntity.from(query);
    }
}
