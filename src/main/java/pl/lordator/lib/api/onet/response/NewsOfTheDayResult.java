/*
 * Holds one decoded news item: identifiers, URLs, title, lead and subtitle, category, topic,
 * author and source details, and date strings. Lombok adds a setter for every field, a getter for
 * each, and a builder for constructing instances in code. Unlike the other results, it has no
 * generated toString. Fields marked with @Json are read from the snake_case or dotted JSON keys
 * given there.
 */
package pl.lordator.lib.api.onet.response;

import com.squareup.moshi.Json;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.lib.api.onet.response.base.Uuid;
import pl.lordator.lib.api.onet.response.detail.Author;
import pl.lordator.lib.api.onet.response.detail.Category;
import pl.lordator.lib.api.onet.response.newsday.ExtraData;

@Setter
@Builder
public class NewsOfTheDayResult {

    @Getter private String id;
    @Getter private String uuid;
    @Getter private String servicePath;
    @Getter private String mvp;
    @Getter @Json(name = "extra_data") private ExtraData extraData;
    @Getter private String prepanded;
    @Getter private String mobileUrl;
    @Getter private List<Category> categories;
    @Getter private List<String> taxonomies;
    @Getter @Json(name = "category_with_tags_uuids") private List<String> categoryWithTagsUuids;
    @Getter @Json(name = "category_with_tags_labels") private List<String> categoryWithTagsLabels;
    @Getter private List<String> topics;
    @Getter private String subtitle;
    @Getter @Json(name = "seo_title") private String seoTitle;
    @Getter private List<Author> authorsDetails;
    @Getter private List<Uuid> contentSourcesDetails;
    @Getter private String type;
    @Getter private String dateModified;
    @Getter @Json(name = "date_created_dt") private String dateCreatedDt;
    @Getter private String audioUrl;
    @Getter @Json(name = "pub_id") private String pubId;
    /**
     * Moshi treats authors.uuids as one literal key containing a dot, not as a path into an
     * authors object. The same holds for contentSources.uuids and service.uuid.
     */
    @Getter @Json(name = "authors.uuids") private List<String> authorsUuIds;
    @Getter @Json(name = "contentSources.uuids") private List<String> contentSourcesUuIds;
    @Getter @Json(name = "namespace_id") private String namespaceId;
    @Getter @Json(name = "date_published_dt") private String datePublishedDt;
    @Getter private String url;
    @Getter private String image;
    /**
     * For a boolean named isCanonical, Lombok names the getter isCanonical() and the setter
     * setCanonical().
     */
    @Getter @Json(name = "is_canonical") private boolean isCanonical;
    @Getter private String lead;
    @Getter @Json(name = "service.uuid") private String serviceUuId;
    @Getter private String title;

}
