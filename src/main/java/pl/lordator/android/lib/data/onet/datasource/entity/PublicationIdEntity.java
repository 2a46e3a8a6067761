/*
 * Realm-persisted set of one publication's identifiers from several sources, stored under a random
 * UUID key.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.UUID;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
public class PublicationIdEntity extends RealmObject {
  @PrimaryKey
  private String id;
  private String ocdn;
  private String ocdnExt;
  private String type;
  private String mvp;
  private String youtube;

  /**
   * Each new instance gets a fresh random UUID string as its primary key, so separately built
   * entities get distinct keys.
   */
  public PublicationIdEntity() {
    this.id = UUID.randomUUID().toString();
  }
}
