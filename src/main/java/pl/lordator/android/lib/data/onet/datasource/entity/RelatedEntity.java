/*
 * Realm-persisted summary of a related item, with its title, image, lead, url, type and three
 * dates kept as plain strings.
 */
package pl.lordator.android.lib.data.onet.datasource.entity;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter @ToString
@Getter
public class RelatedEntity extends RealmObject {

  @PrimaryKey private String id;
  private String title;
  private String image;
  private String lead;
  private String url;
  private String type;
  private String dateModified;
  private String dateCreated;
  private String datePublished;

  /**
   * Unlike the UUID-keyed entities, this constructor generates no key, so id stays null until the
   * caller sets it.
   */
  public RelatedEntity() {
  }
}
