/*
 * Model that holds a list of Related items, created through Lombok's builder and read through its
 * generated getter.
 */
package pl.lordator.android.lib.domain.article.model.related;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder
@ToString
public class RelatedList extends Model {

  private List<Related> relatedList;

}
