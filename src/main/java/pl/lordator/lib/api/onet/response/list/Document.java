/*
 * Models one entry of a list response. Moshi @Json names map snake_case and dotted JSON keys to
 * camelCase fields, and nested lists hold the author and content-source details.
 */
package pl.lordator.lib.api.onet.response.list;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class Document {
    private String id;
    private String uuid;
    private String pub_id;
    private String url;
    private String mobileUrl;
    @Json(name="service.uuid")
    private String serviceUuid;
    private String servicePath;
    @Json(name="is_canonical")
    private boolean isCanonical;
    private String type;
    private List<String> categories;
    private List<String> taxonomies;
    @Json(name="category_with_tags_uuids")
    private List<String> categoryWithTagsUuids;
    @Json(name="category_with_tags_labels")
    private List<String> categoryWithTagsLabels;
    @Json(name="namespace_id")
    private String namespaceId;
    private String title;
    private String subtitle;
    @Json(name="seo_title")
    private String seoTitle;
    /**
     * Here the image is a plain string, not the Image type that AlternativeImage uses.
     */
    private String image;
    private String lead;
    @Json(name="authors.uuids")
    private List<String> authorsUuids;
    @Json(name="contentSources.uuids")
    private List<String> contentSourcesUuids;
    /**
     * Only the _dt forms of the dates are read here, while AuthorsDetails maps both forms.
     */
    @Json(name="date_created_dt")
    private String dateCreated;
    @Json(name="date_published_dt")
    private String datePublished;
    /**
     * The JSON key is date_modified_dt, but the field is named dateLastModified.
     */
    @Json(name="date_modified_dt")
    private String dateLastModified;
    @Json(name="extra_data")
    private ExtraData extraData;
    @Json(name="_version_")
    private float version;
    private String prepend;
    /**
     * The short JSON key mvp fills videoPlayerId.
     */
    @Json(name="mvp")
    private String videoPlayerId;
    @Json(name="audio_stream_url")
    private String audioStreamUrl;
    /**
     * The view total pv_total is stored as popularity, and as a boxed Integer it stays null when
     * absent.
     */
    @Json(name="pv_total")
    private Integer popularity;
    private List<AuthorsDetails> authorsDetails;
    private List<ContentSourcesDetails> contentSourcesDetails;
    private List<String> flags;
}
