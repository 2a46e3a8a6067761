/*
 * Extends Uuid with a primary flag and a type string. Lombok's toString leaves out the inherited
 * Uuid fields because callSuper is not set.
 */
package pl.lordator.lib.api.onet.response.detail;

import lombok.AccessLevel;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.base.Uuid;

@ToString
@Setter
public class Category extends Uuid {
    /**
     * Lombok names these accessors isPrimary() and setPrimary().
     */
    @Getter(AccessLevel.PUBLIC) private boolean isPrimary;
    @Getter(AccessLevel.PUBLIC) private String type;
}
