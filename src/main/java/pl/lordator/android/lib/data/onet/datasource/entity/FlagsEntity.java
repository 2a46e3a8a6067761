/*
 * Realm row that keeps one text field, flagsJson, under a primary key filled with a random UUID
 * when the object is constructed.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class FlagsEntity extends RealmObject {

    @Getter
    @Setter
    @PrimaryKey
    private String id;
    @Getter
    @Setter
    private String flagsJson;

    public FlagsEntity() {
        this.id = UUID.randomUUID().toString();
    }
}
