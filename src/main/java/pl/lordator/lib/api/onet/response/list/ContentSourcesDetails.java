package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Image;

/**
 * A content source of a listed document: its name and logo.
 */
@Setter
@ToString
@Getter
public class ContentSourcesDetails {
    private String uuid;
    private String name;
    private Image image;
}
