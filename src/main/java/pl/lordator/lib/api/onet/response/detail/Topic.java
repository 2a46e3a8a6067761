/*
 * A single topic path string, listed under Subject's topics.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class Topic {

    @Getter(AccessLevel.PUBLIC) private String path;
}
