/*
 * Maps stored promoted link records to domain PromotedLink objects one at a time. It copies the
 * title, code name, url and icon url, and turns the type string into an int code.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.config;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.onet.model.config.PromotedLink;

public class LinksDomainMapper extends RealmListToListMapper<PromotedLinkEntity,PromotedLink> {
    @Inject
    public LinksDomainMapper() {
    }

    @Override
    protected PromotedLink mapItem(PromotedLinkEntity promotedLinkEntity) {
        return PromotedLink.builder()
                .title(promotedLinkEntity.getTitle())
                .codeName(promotedLinkEntity.getCodename())
                .url(promotedLinkEntity.getUrl())
                .iconUrl(promotedLinkEntity.getIconUrl())
                .type(mapPromotedLinkType(promotedLinkEntity.getType()))
                .build();
    }

    private static int mapPromotedLinkType(String type) {
        // Only "link" is recognised, and it gives 1. String.valueOf turns null into the text
        // "null", so null, like any other type, gives -1 instead of throwing.
        switch (String.valueOf(type)) {
            case "link":
                return 1;
            default:
                return -1;
        }
    }
}
