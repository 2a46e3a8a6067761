/*
 * Realm row holding a link's title and url under a primary key id; the no-argument constructor
 * fills id with a random UUID, but builder-made instances get only the id passed to the builder.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@AllArgsConstructor
@Builder
public class PromoLinkEntity extends RealmObject {

    @Getter
    @Setter
    @PrimaryKey
    private String id;
    @Setter
    @Getter
    private String title;
    @Setter
    @Getter
    private String url;

    public PromoLinkEntity() {
        this.id = UUID.randomUUID().toString();
    }
}
