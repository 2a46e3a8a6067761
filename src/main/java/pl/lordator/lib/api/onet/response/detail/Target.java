/*
 * Holds the Link at the end of Meta's chain, reached through getRel().getTarget().getLink().
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class Target {

    @Getter(AccessLevel.PUBLIC) private Link link;

}
