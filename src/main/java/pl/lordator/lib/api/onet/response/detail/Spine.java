/*
 * Holds one idref string; Ext lists these objects as its quiz entries.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class Spine {

    @Getter(AccessLevel.PUBLIC) private String idref;
}
