package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.lib.api.onet.response.base.Query;

/**
 * Turns a domain NextQuery into the API Query sent for a list or magazine page.
 */
public class ListQueryMapper implements InOutMapper<NextQuery, Query> {

    @Inject
    public ListQueryMapper() {
    }

    @Override
    public Query map(NextQuery nextQuery) {
        return Query.builder()
                .method(nextQuery.getMethod())
                .query(nextQuery.getQuery())
                .build();
    }
}
