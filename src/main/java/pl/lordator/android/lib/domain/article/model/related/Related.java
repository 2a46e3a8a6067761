/*
 * Summary of one related item: id, title, image, lead, url, type, and its modified, created and
 * published dates, all kept as plain strings.
 */
package pl.lordator.android.lib.domain.article.model.related;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@ToString
public class Related extends Model {

  private String id;
  private String title;
  private String image;
  private String lead;
  private String url;
  private String type;
  private String dateModified;
  private String dateCreated;
  private String datePublished;

}
