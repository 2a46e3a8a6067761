/*
 * One selectable option of a question, carrying the points it is worth and an optional bucket key
 * that links it to one of the quiz's answers.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.annimon.stream.Stream;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;
import pl.lordator.android.lib.domain.article.model.block.Block;

@Getter
@Builder
@ToString
public class Choice extends Model {

  private int points;
  @Nullable private String bucket;
  private @Nullable Block image;
  @Nullable private String heading;
  @Nullable private Answer answer;

  /**
   * Sets answer to the first quiz answer whose uuid equals bucket under TextUtils.equals, so a
   * null bucket matches a null uuid; a null answer list or no match leaves answer null.
   */
  public void updateAnswer(Quiz quiz) {
    answer = Stream.ofNullable(quiz.getAnswers())
        .filter(a -> TextUtils.equals(a.getUuid(), bucket))
        .findFirst().orElse(null);
  }

}
