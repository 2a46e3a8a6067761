/*
 * Describes an image by URL and uuid, with a caption, a publication id, and pixel width and height
 * that stay zero unless set.
 */
package pl.lordator.android.lib.domain.onet.model;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Builder
@Setter
@ToString
public class Image {
    private String url;
    private String uuid;
    private String caption;
    private PublicationId publicationId;
    private int width;
    private int height;
}
