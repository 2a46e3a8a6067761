/*
 * Holds one content teaser's text, links, dates, tag lists and int codes for its kind and
 * prepended label; Lombok generates accessors, equals, hashCode, toString and a builder.
 */
package pl.lordator.android.lib.domain.onet.model.sneakpeek;

import java.util.List;

import lombok.Builder;
import lombok.Data;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.onet.model.Image;

@SuppressWarnings({"CanBeFinal", "MismatchedQueryAndUpdateOfCollection"})
@Data
@Builder
public class SneakPeek extends Model {
  public static final int UNKNOWN = -1;
  public static final int KIND_ARTICLE = 1;
  public static final int KIND_GALLERY = 2;
  public static final int KIND_VIDEO = 4;
  public static final int KIND_LIVE_VIDEO = 5;
  // Prepend codes reuse the values 1 and 2 of the kind codes, so check each field only against its
  // own constants.
  public static final int PREPEND_LIVE = 1;
  public static final int PREPEND_URGENT = 2;
  public static final int PREPEND_ONLY_IN_ONET = 3;
  private String id, title, imageUrl, uuid, serviceUuid, subTitle, shareUrl,
      articleUrl;
  private Image contentSource;
  private String videoPlayerId, audioStreamUrl;
  private String dateLastModified, dateCreated, datePublished;
  private List<String> authors, contentSources, tags, categories, taxonomies;
  private int popularity;
  private List<String> flags;
  // The builder leaves unset ints at 0, which matches no constant, not even UNKNOWN.
  private int prepend, kind;

  // Kind 5 gives true and kind 2 gives false.
  public boolean isVideoKind() {
    return kind == KIND_VIDEO || kind == KIND_LIVE_VIDEO;
  }

  public @interface Kind {

  }

  public @interface Prepend {

  }
}
