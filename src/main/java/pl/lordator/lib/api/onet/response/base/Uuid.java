package pl.lordator.lib.api.onet.response.base;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * A reference to another object of the API (a category, tag, source or licence) by its uuid,
 * with its names. Subclasses add their own fields from the same JSON object.
 */
@Setter
@Getter
@ToString
public class Uuid {
    private String displayName;
    private String name;
    private String note;
    private String uuid;
    private String idref;
    private String link;
}
