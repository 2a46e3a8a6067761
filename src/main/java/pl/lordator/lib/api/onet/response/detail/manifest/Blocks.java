/*
 * One content block, holding a type tag, a uuid, how to render it and its Data payload.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import static lombok.AccessLevel.PRIVATE;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@FieldDefaults(level = PRIVATE)
@Setter
@ToString
@Getter
public class Blocks {
    String type;
    String uuid;
    Render render;
    Data data;
}
