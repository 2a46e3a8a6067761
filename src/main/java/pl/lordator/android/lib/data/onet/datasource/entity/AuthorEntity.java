/*
 * Realm-persisted author record with an id, uuid, name and url. The no-argument constructor gives
 * each new instance a random UUID string as its primary key, which the Lombok-generated setId may
 * replace.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Setter;
import lombok.ToString;

@ToString
public class AuthorEntity extends RealmObject {

    @Setter
    @PrimaryKey
    private String id;

    @Setter
    private String uuid;

    @Setter
    private String name;

    @Setter
    private String url;

    public AuthorEntity() {
        this.id = UUID.randomUUID().toString();
    }

    public String getId() {
        return id;
    }

    public String getUuid() {
        return uuid;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
