/*
 * Realm-stored frame holding text fields and a list of PromoLinkEntity rows under a random UUID
 * key; removeChildren hands that whole list to the shared remover helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@AllArgsConstructor
@Builder
public class ContextFrameEntity extends RealmObject implements EntityChildrenRemover {

    @Getter
    @Setter
    @PrimaryKey
    private String id;
    @Getter
    @Setter
    private String title;
    @Getter
    @Setter
    private String url;
    @Getter
    @Setter
    private String imageUrl;
    @Getter
    @Setter
    private String description;
    @Getter
    @Setter
    private RealmList<PromoLinkEntity> links;

    /**
     * Realm calls this no-argument constructor, but instances made through the Lombok builder
     * bypass it, so their id is only what the builder was given.
     */
    public ContextFrameEntity() {
        id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getLinks());
    }
}
