/*
 * Realm object holding one hidden flag, with Lombok accessors and no primary key.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.config;

import io.realm.RealmObject;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class CustomFlagsEntity extends RealmObject {

    private boolean isHidden;

    public CustomFlagsEntity() {
    }

}
