/*
 * Realm row of three text fields, with no primary key to find or update it by and no child rows to
 * remove.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@ToString
public class LiveblogEntity extends RealmObject {

    @Setter
    @Getter
    private String url;
    @Setter
    @Getter
    private String uuid;
    @Setter
    @Getter
    private String serviceUuid;
}
