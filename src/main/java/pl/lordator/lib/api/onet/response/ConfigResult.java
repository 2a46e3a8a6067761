/*
 * Holds the decoded configuration response: three lists of Item entries for settings, news lists
 * and special news lists, plus promoted links and a geo code. Lombok generates a setter for every
 * field, a getter for each, and toString.
 */
package pl.lordator.lib.api.onet.response;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.moshi.NestedChildrenAdapter;
import pl.lordator.lib.api.onet.response.config.Item;
import pl.lordator.lib.api.onet.response.config.PromotedLinks;

@Setter
@ToString
public class ConfigResult {

    /**
     * The three Item lists carry the NestedChildren annotation from NestedChildrenAdapter, while
     * promotedLinks and geoCode are read without it.
     */
    @Getter
    @NestedChildrenAdapter.NestedChildren
    private List<Item> settings;
    @Getter
    @NestedChildrenAdapter.NestedChildren
    private List<Item> newsLists;
    @Getter
    private PromotedLinks promotedLinks;
    @Getter
    @NestedChildrenAdapter.NestedChildren
    private List<Item> specialNewsLists;
    @Getter
    private String geoCode;

}
