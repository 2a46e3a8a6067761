/*
 * Realm row keyed by id that holds a list of CategoryEntity rows; removeChildren hands that list
 * to the shared remover helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@ToString
public class MagazineEntity extends RealmObject implements EntityChildrenRemover {

    @PrimaryKey
    @Setter
    @Getter
    private String id;
    @Setter
    @Getter
    private RealmList<CategoryEntity> categories;

    /**
     * No constructor sets id, so it stays null until set here or through setId; returning this
     * lets the call chain onto a freshly made entity.
     */
    public MagazineEntity updateId(String newId) {
        id = newId;
        return this;
    }

    @Override
    public void removeChildren() {
        EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getCategories());
    }
}
