/*
 * Groups configuration data as a Model: the category list, special news lists, promoted and
 * settings links with a title for the promoted block, and a geo code.
 */
package pl.lordator.android.lib.domain.onet.model;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

@Getter
@Builder
@Setter
@ToString
public class Config extends Model {
    private List<Category> categories;
    private List<PromotedLink> promotedLinks;
    private List<PromotedLink> settingsLinks;
    private String promotedLinksTitle;
    private List<Category> specialNewsLists;
    private String geoCode;
}
