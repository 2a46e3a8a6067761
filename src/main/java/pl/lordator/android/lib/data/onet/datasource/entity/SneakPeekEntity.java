/*
 * Realm-persisted preview of a content item, with identifiers, links, media, dates and string
 * lists for authors, sources, tags, categories, taxonomies and flags. It gets a UUID storage key
 * at construction, and removeChildren passes its linked image to the shared helper.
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
@ToString
@Setter
public class SneakPeekEntity extends RealmObject implements EntityChildrenRemover {
  /**
   * This is the Realm key, generated per instance. It is separate from the content's own id field
   * below, so the same id can appear in several stored rows.
   */
  @PrimaryKey
  private String primaryId;
  private String id;
  private String url;
  private String title;
  private String imageUrl;
  private String uuid;
  private String serviceUuid;
  private String subTitle;
  private String type;
  private String kind;
  private String shareUrl;
  private String videoPlayerId;
  private String audioStreamUrl;
  private String prepend;
  private ImageEntity contentImage;

  private String dateCreated;
  private String datePublished;
  private String dateLastModified;

  private RealmList<String> authors;
  private RealmList<String> contentSources;
  private RealmList<String> tags;
  private RealmList<String> categories;
  private RealmList<String> taxonomies;
  /**
   * This is a primitive int, so an unset popularity reads as 0 rather than null.
   */
  private int popularity;
  private RealmList<String> flags;

  public SneakPeekEntity() {
    this.primaryId = UUID.randomUUID().toString();
  }

  @Override
  public void removeChildren() {
    // Only contentImage is passed to the helper. The RealmList<String> fields hold plain values
    // rather than linked objects.
    EntityChildrenRemover.EntityChildrenRemoverHelper.removeChildren(this.contentImage);
  }
}
