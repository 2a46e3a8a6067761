/*
 * Holds a decoded article detail response: a spine list, a manifest map keyed by string, metadata,
 * node and topic lists and several identifier strings. Lombok adds a setter to every field and a
 * getter to each, and generates toString.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.Meta;
import pl.lordator.lib.api.onet.response.detail.Spine;
import pl.lordator.lib.api.onet.response.detail.manifest.Manifest;

@Setter
@ToString
public class DetailResult {

    @Getter
    private List<Spine> spine;
    @Getter
    private String doctype;
    @Getter
    private Map<String, Manifest> manifest;
    @Getter
    private String version;
    @Getter
    private Meta meta;
    @Getter
    private List<String> nodes;
    @Getter
    private String canonicalNode;
    @Getter
    private List<String> topics;
    @Getter
    private Map<String, String> nodesToCategoriesConnection;
    @Getter
    private List<String> servicesNodes;
    /**
     * Moshi fills this from the JSON key ucs_id, so changing the annotation value changes which
     * key is read.
     */
    @Getter
    @Json(name = "ucs_id")
    private String ucsId;
    @Getter
    @Json(name = "liveblog_url")
    private String liveblogUrl;
    /**
     * Declared as a raw List, so callers get elements typed as Object and must cast them.
     */
    @Getter
    private List aliases;
    @Getter
    private String geoCode;

}
