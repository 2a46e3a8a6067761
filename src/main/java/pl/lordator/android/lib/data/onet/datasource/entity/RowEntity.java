/*
 * Realm-persisted row made of CellEntity items. Its key is a random UUID set at construction, and
 * removeChildren hands the cell list to the shared EntityChildrenRemover helper.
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

@Setter
@ToString
@Getter
public class RowEntity extends RealmObject implements EntityChildrenRemover {
  @PrimaryKey private String id;
  private RealmList<CellEntity> cells;

  public RowEntity() {
    this.id = UUID.randomUUID().toString();
  }

  @Override
  public void removeChildren() {
    // Only the cells list is passed to the helper. The row itself is not.
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.cells);
  }
}
