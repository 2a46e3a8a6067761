/*
 * Holds the alternatives as a list of Entry items from this package.
 */
package pl.lordator.lib.api.onet.response.list;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class Alternatives {
    private List<Entry> entries;
}
