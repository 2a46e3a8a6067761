/*
 * Realm object for a promoted link with its title, codename, URL, icon and type, with accessors
 * generated by Lombok.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class PromotedLinkEntity extends RealmObject {

    @PrimaryKey
    private String id;
    private String title;
    private String codename;
    private String url;
    private String iconUrl;
    private String type;

    public PromotedLinkEntity() {
        // Each new instance gets a random UUID as its primary key, which setId can replace.
        this.id = UUID.randomUUID().toString();
    }
}
