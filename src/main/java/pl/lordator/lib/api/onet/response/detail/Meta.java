/*
 * Groups metadata fields: dates, authorship, classification, social counters, a rel link chain,
 * flags and extensions, mostly as nested types from this package and the base package. Moshi fills
 * the fields by name, and @Json annotations map the keys dateModified, socialstats and
 * _canonicalUrl onto differently named fields. Lombok adds getters, setters and toString.
 */
package pl.lordator.lib.api.onet.response.detail;

import com.squareup.moshi.Json;

import java.util.List;
import java.util.Map;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Available;
import pl.lordator.lib.api.onet.response.base.Copyright;
import pl.lordator.lib.api.onet.response.base.Counter;
import pl.lordator.lib.api.onet.response.base.Image;
import pl.lordator.lib.api.onet.response.base.Uuid;

@ToString
@Setter
public class Meta {

    @Getter(AccessLevel.PUBLIC) private Available available;
    @Getter(AccessLevel.PUBLIC) private Publisher publisher;
    @Getter(AccessLevel.PUBLIC) private List<Uuid> contentSources;
    @Getter(AccessLevel.PUBLIC) private Copyright copyright;
    @Getter(AccessLevel.PUBLIC) private String title;
    /**
     * Dates are kept as plain strings; nothing here parses them or checks their format.
     */
    @Getter(AccessLevel.PUBLIC) private String dateCreated;
    @Getter(AccessLevel.PUBLIC) private String datePublished;
    /**
     * The JSON key dateModified fills this field, and its getter is getDateLastModified().
     * Renaming the field keeps the mapping, but editing the name attribute changes which key is
     * read.
     */
    @Getter(AccessLevel.PUBLIC) @Json(name="dateModified")
                                private String dateLastModified;
    @Getter(AccessLevel.PUBLIC) private PublicationParams publicationParams;
    @Getter(AccessLevel.PUBLIC) private Image image;
    @Getter(AccessLevel.PUBLIC) private Author author;
    @Getter(AccessLevel.PUBLIC) private List<Author> authors;
    @Getter(AccessLevel.PUBLIC) @Json(name="socialstats")
                                private SocialStats socialStats;
    @Getter(AccessLevel.PUBLIC) private String language;
    @Getter(AccessLevel.PUBLIC) private String identifier;
    @Getter(AccessLevel.PUBLIC) private Type type;
    /**
     * A raw Map with no type arguments, so callers must cast its keys and values themselves.
     */
    @Getter(AccessLevel.PUBLIC) private Map flags;
    @Getter(AccessLevel.PUBLIC) private Subject subject;
    @Getter(AccessLevel.PUBLIC) @Json(name="_canonicalUrl")
                                private String canonicalUrl;
    @Getter(AccessLevel.PUBLIC) private Counter counter;
    @Getter(AccessLevel.PUBLIC) private Rel rel;
    @Getter(AccessLevel.PUBLIC) private String dfpArea;
    @Getter(AccessLevel.PUBLIC) private Ext ext;

}
