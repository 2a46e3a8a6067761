/*
 * Identifies a content type by idref and code, plus a Kind object; Meta's type field holds it.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
@Setter
public class Type {

    @Getter(AccessLevel.PUBLIC) private String idref;
    @Getter(AccessLevel.PUBLIC) private String code;
    @Getter(AccessLevel.PUBLIC) private Kind kind;
}
