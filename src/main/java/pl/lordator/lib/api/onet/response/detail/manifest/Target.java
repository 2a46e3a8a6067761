/*
 * Holds a single url string, with a Lombok getter, setter and toString.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class Target {
    String url;
}
