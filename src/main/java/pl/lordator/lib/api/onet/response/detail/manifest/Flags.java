/*
 * Holds one boolean marking an image as an infographic; if it is never set, it stays false.
 */
package pl.lordator.lib.api.onet.response.detail.manifest;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
@Getter
public class Flags {
    private boolean infographic;
}
