/*
 * Top-level record of one item: its id, type and group, its Content, and its image, license,
 * topic, source and ext data; FieldDefaults makes the bare fields private.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import static lombok.AccessLevel.PRIVATE;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;
import pl.lordator.lib.api.onet.response.base.Uuid;

@FieldDefaults(level = PRIVATE)
@Getter
@Setter
@ToString
public class Manifest {
    String id;
    String type;
    String group;
    Content content;
    ImageData imageData;
    Uuid licenseData;
    TopicData topicData;
    ContentSourceData contentSourceData;
    ExtData extData;
}
