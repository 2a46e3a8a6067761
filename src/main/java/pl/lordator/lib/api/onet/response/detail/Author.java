/*
 * Holds an author's uuid, name and original Image. Meta uses this type both for its single author
 * and for its author list.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Image;

@ToString
@Setter
public class Author {
    @Getter(AccessLevel.PUBLIC) private String uuid;
    @Getter(AccessLevel.PUBLIC) private String name;
    @Getter(AccessLevel.PUBLIC) private Image originalImage;
}
