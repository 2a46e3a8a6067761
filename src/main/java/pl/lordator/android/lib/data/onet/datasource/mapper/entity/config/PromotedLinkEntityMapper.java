/*
 * Builds a PromotedLinkEntity from a config response Item by copying its title, codename, url,
 * icon url and type. Any other Item fields are left unused.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.config;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.config.Item;

public class PromotedLinkEntityMapper extends ListToRealmListMapper<Item, PromotedLinkEntity> {

    @Inject
    public PromotedLinkEntityMapper() { }

    /**
     * Unlike the config category mapper, this one neither recurses into children nor builds a
     * query entity.
     */
    @Override
    protected PromotedLinkEntity mapItem(Item item) {
        PromotedLinkEntity entity = new PromotedLinkEntity();
        entity.setTitle(item.getTitle());
        entity.setCodename(item.getCodename());
        entity.setUrl(item.getUrl());
        entity.setIconUrl(item.getIconUrl());
        entity.setType(item.getType());
        return entity;
    }
}
