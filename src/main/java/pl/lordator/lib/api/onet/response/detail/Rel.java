/*
 * First step of the rel, target, link chain: a Rel holds one Target.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class Rel {

    @Getter(AccessLevel.PUBLIC) private Target target;
}
