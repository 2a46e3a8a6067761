/*
 * Explanatory content for a question, with caption, text and an optional media block, created
 * through Lombok's builder and read through its getters.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import androidx.annotation.Nullable;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

@Getter
@Builder
@ToString
public class Explanation extends Model {

  private String caption;
  private String text;
  @Nullable private Block media;

}
