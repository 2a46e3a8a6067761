/*
 * Maps list responses to SneakPeekList models through the inherited ItemMapper chain, and adds one
 * step that copies paging information from a NextQuery onto the entity.
 * mapToEntityAndSetInfoFromQuery first converts with toEntity, then changes that entity in place
 * and returns the same object.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.util.Map;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.NextQueryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.SneakPeekListEntityMapper;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListMapper extends ItemMapper<ListResult, SneakPeekListEntity, SneakPeekList> {

    /**
     * Moshi adapter for untyped Map values, built once per mapper from a Moshi instance with
     * default settings.
     */
    private final JsonAdapter<Map> mapAdapter;

    @Inject
    public SneakPeekListMapper(SneakPeekListEntityMapper entityMapper, SneakPeekListDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
        Moshi moshi = new Moshi.Builder().build();
        mapAdapter = moshi.adapter(Map.class);
    }

    /**
     * query must be non-null, because its fields are read unconditionally. The method is copied
     * onto the next-query entity only when one exists, while the id and the current query are
     * always set from the query.
     */
    public SneakPeekListEntity mapToEntityAndSetInfoFromQuery(ListResult result, NextQuery query) {
        SneakPeekListEntity entity = toEntity(result);

        NextQueryEntity nextQueryEntity = entity.getNextQueryEntity();
        if (nextQueryEntity != null) {
            String method = query.getMethod();
            nextQueryEntity.setMethod(method);
        }

        entity.updateId(query.getQuery());
        entity.setCurrentQueryEntity(NextQueryEntity.from(query));
        return entity;
    }
}
