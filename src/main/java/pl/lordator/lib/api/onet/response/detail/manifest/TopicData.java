/*
 * Topic classification, made of a ManifestClass and a Hierarchy.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import com.squareup.moshi.Json;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class TopicData {
    /**
     * Java reserves class as a keyword, so Moshi maps the class key onto clazz.
     */
    @Json(name = "class")
    private ManifestClass clazz;
    private Hierarchy hierarchy;
}
