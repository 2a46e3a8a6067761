/*
 * Rendering hint for a block, made of a content type and the value to render.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class Render {
    private String contentType;
    private String value;
}
