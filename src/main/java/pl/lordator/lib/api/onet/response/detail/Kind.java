package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The kind of an article within its type, e.g. code "quiz" or "gallery".
 */
@ToString
@Setter
public class Kind {

    @Getter(AccessLevel.PUBLIC) private String idref;
    @Getter(AccessLevel.PUBLIC) private String code;
}
