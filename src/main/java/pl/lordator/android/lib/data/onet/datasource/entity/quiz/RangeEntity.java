/*
 * Realm-stored integer range with min and max bounds, both 0 until set; the instance initializer
 * gives every new object its own random UUID primary key.
 */
package pl.lordator.android.lib.data.onet.datasource.entity.quiz;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@NoArgsConstructor
public class RangeEntity extends RealmObject {

    @Getter
    @PrimaryKey
    private String id;

    @Getter
    private int min;

    @Getter
    private int max;

    {
        id = UUID.randomUUID().toString();
    }

}
