package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The role of an image among an entry's alternatives.
 */
@Setter
@ToString
@Getter
public class Role {
    private String idref;
    private String code;
}
