/*
 * One quiz question: its text, the choices to pick from, and an optional explanation and media
 * block; Quiz's builder links each of these choices to its answer.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import androidx.annotation.Nullable;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

@Getter
@Builder
@ToString
public class Question extends Model {

  private String text;
  private List<Choice> choices;
  @Nullable private Explanation explanation;
  @Nullable private Block media;

}
