/*
 * Pairs a base-package Image with a Role for one alternative image entry.
 */
package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Image;

@Setter
@ToString
@Getter
public class AlternativeImage {
    private Image image;
    private Role role;
}
