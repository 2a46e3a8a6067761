/*
 * Wraps the quiz list; each entry is a Spine holding only an idref string.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class Ext {

    @Getter(AccessLevel.PUBLIC) private List<Spine> quiz;
}
