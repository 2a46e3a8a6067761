package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class CopyrightEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    @Setter
    @Getter
    private String id;
    @Setter
    @Getter
    private String note;
    @Setter
    @Getter
    private ImageEntity image;

    /**
     * Random key per instance, so two copies with the same note and image never share a row.
     */
    public CopyrightEntity() {
        this.id = UUID.randomUUID().toString();
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getImage());
    }
}
