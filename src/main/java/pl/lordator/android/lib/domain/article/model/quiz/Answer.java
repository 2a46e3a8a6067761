/*
 * Quiz outcome with caption, text and an optional media block; its optional range serves lookup by
 * points, and its optional uuid serves bucket matching.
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
public class Answer extends Model {

  private String caption;
  private String text;
  private @Nullable Block media;
  private @Nullable Range range;
  private @Nullable String uuid;

}
