package pl.lordator.lib.api.onet.response.list;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The kind of a listed material, e.g. code "video".
 */
@Setter
@ToString
@Getter
public class MaterialKind {
    private String idref;
    private String code;
}
