/*
 * Stores a request's method and query text under a random UUID key, and builds that form from
 * three sources: a domain NextQuery, an API Query, or a config Item. Each converter returns null
 * for null input and otherwise a new entity with a fresh id.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.config.Item;

@ToString
public class NextQueryEntity extends RealmObject {

    @Getter
    @Setter
    @PrimaryKey
    private String id;
    @Setter
    @Getter
    private String method;
    @Setter
    @Getter
    private String query;


    public NextQueryEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public static NextQueryEntity from(NextQuery nextQuery) {
        if (nextQuery == null) {
            return null;
        }
        NextQueryEntity nextQueryEntity = new NextQueryEntity();
        nextQueryEntity.setMethod(nextQuery.getMethod());
        nextQueryEntity.setQuery(nextQuery.getQuery());
        return nextQueryEntity;
    }

    public static NextQueryEntity from(Query query) {
        if (query == null) {
            return null;
        }
        NextQueryEntity nextQueryEntity = new NextQueryEntity();
        nextQueryEntity.setMethod(query.getMethod());
        nextQueryEntity.setQuery(query.getQuery());
        return nextQueryEntity;
    }

    /**
     * The query is built as JSON from the item's list and schema ids; putOpt drops null values, so
     * a list id of L1 with no schema id gives {"listId":"L1"}, and no ids at all give {}. If
     * building fails, the error is logged and the entity is still returned with method set and
     * query null.
     */
    public static NextQueryEntity from(Item item) {
        if (item == null) {
            return null;
        }

        NextQueryEntity nextQueryEntity = new NextQueryEntity();
        nextQueryEntity.setMethod(item.getMethod());
        try {
            JSONObject queryObject = new JSONObject()
                    .putOpt("listId", item.getQueryListId())
                    .putOpt("schemaId", item.getQuerySchemaId());
            nextQueryEntity.setQuery(queryObject.toString());
        } catch (JSONException e) {
            L.e("Cannot parse item:%s to NextQueryEntity", item);
        }
        return nextQueryEntity;
    }
}
