/*
 * Describes one breadcrumb step: its name, path, URL, domain and the service, category and
 * namespace ids.
 */
package pl.lordator.lib.api.onet.response.list;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class Breadcrumb {
    private boolean deleted;
    private String domain;
    @Json(name="service_uuid")
    private String serviceUuid;
    private String name;
    /**
     * A boxed Boolean can stay null when ismain is missing, whereas deleted is a primitive that
     * stays false.
     */
    private Boolean ismain;
    @Json(name="category_uuid")
    private String categoryUuid;
    private String path;
    @Json(name="namespace_id")
    private String namespaceId;
    private Url url;
    private String sectionNameSlug;
}
