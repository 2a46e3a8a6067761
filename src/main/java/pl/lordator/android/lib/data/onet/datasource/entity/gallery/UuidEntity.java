/*
 * Realm record holding a set of descriptive strings plus its own primary key; Lombok generates the
 * setters, while the getters are written by hand.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.gallery;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.AccessLevel;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

@Setter
@ToString
@FieldDefaults(level = AccessLevel.PRIVATE)
public class UuidEntity extends RealmObject {

    @PrimaryKey
    String id;

    String displayName;
    String name;
    String note;
    String uuid;
    String idref;
    String link;

    public String getId() {
        return id;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getUuid() {
        return uuid;
    }

    public String getIdref() {
        return idref;
    }

    public String getLink() {
        return link;
    }

    /**
     * Gives each new instance a random UUID string as its primary key, so callers need not set id;
     * the separate uuid field stays null until a setter fills it.
     */
    public UuidEntity() {
        this.id = UUID.randomUUID()
                .toString();
    }
}
