/*
 * Image metadata, made of its Flags and a publication date kept as a plain string.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class ImageData {
    private Flags flags;
    private String datePublished;
}
