/*
 * Describes one author record, the element type of Document's authorsDetails list. Moshi @Json
 * names map the snake_case and dotted JSON keys onto camelCase fields.
 */
package pl.lordator.lib.api.onet.response.list;

import com.squareup.moshi.Json;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class AuthorsDetails {
    private String id;
    private String uuid;
    private String pub_id;
    private String url;
    /**
     * The JSON key is one name that contains a dot, not a nested object.
     */
    @Json(name="service.uuid")
    private String serviceUuid;
    /**
     * A primitive boolean, so it stays false when the key is absent.
     */
    @Json(name="is_canonical")
    private boolean isCanonical;
    private String type;
    @Json(name="namespace_id")
    private String namespaceId;
    private String title;
    private String subtitle;
    @Json(name="date_created")
    private String dateCreated;
    /**
     * Each date is read twice, from its plain key and from its _dt key, and both are kept as
     * unparsed strings.
     */
    @Json(name="date_created_dt")
    private String dateCreatedDt;
    @Json(name="date_published")
    private String datePublished;
    @Json(name="date_published_dt")
    private String datePublishedDt;
    @Json(name="date_last_modified")
    private String dateLastModified;
    @Json(name="date_last_modified_dt")
    private String dateLastModified_dt;
    /**
     * A raw Map, so extra_data values come through untyped.
     */
    @Json(name="extra_data")
    private Map extraData;
    @Json(name="_version_")
    private float version;
}
