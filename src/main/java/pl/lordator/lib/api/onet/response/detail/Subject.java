/*
 * Groups classification lists. Category and encyclopedia both reuse Category, so each entry has a
 * primary flag and a type. Tag entries are plain Uuid objects, and topics hold paths.
 */
package pl.lordator.lib.api.onet.response.detail;

import java.util.List;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Uuid;

@ToString
@Setter
public class Subject {

    @Getter(AccessLevel.PUBLIC) private List<Category> category;
    @Getter(AccessLevel.PUBLIC) private List<Uuid> tag;
    @Getter(AccessLevel.PUBLIC) private List<Topic> topics;
    @Getter(AccessLevel.PUBLIC) private List<Category> encyclopedia;
}
