/*
 * Realm-persisted container holding an ordered RealmList of BlockEntity records. Lombok generates
 * all getters and setters, the constructor assigns a random UUID primary key, and removeChildren
 * hands the block list to EntityChildrenRemoverHelper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Getter
@Setter
@ToString
public class ContentEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    private String id;

    private RealmList<BlockEntity> blocks;


    public ContentEntity() {
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(blocks);
    }
}
