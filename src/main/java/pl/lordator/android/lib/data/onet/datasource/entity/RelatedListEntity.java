/*
 * Realm-persisted list of RelatedEntity items stored under one caller-set id. It implements
 * EntityChildrenRemover so the linked items can go through the shared helper.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.data.onet.datasource.remover.EntityChildrenRemover;

@Setter @ToString
@Getter
public class RelatedListEntity extends RealmObject implements EntityChildrenRemover {
  @PrimaryKey private String id;
  private RealmList<RelatedEntity> relatedEntityList;

  public RelatedListEntity() {
  }

  @Override
  public void removeChildren() {
    // Passes the whole related list to the helper. The RelatedEntity items are separate Realm
    // objects linked from this one.
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(getRelatedEntityList());
  }
}
