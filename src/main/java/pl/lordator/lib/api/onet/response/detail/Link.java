package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A link to a partner page.
 */
@ToString
@Setter
public class Link {

    @Getter(AccessLevel.PUBLIC) private String url;
}
