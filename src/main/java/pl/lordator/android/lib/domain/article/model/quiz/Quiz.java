/*
 * Quiz made of questions and answers, plus a result type saying whether outcomes are picked by
 * bucket or by points. Its custom builder links each choice to its matching answer right after the
 * quiz is built, and getAnswerByPoint maps a score onto an answer's range.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import androidx.annotation.IntDef;

import com.annimon.stream.Stream;

import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Getter
@Builder(builderClassName = "QuizBuilder")
@ToString
public class Quiz extends Model {

  private List<Question> questions;
  private List<Answer> answers;
  @Builder.Default private @QuizResultType int resultType = QuizResultType.UNKNOWN;

  /**
   * Skips answers without a range, sorts the rest by max ascending and returns the first that
   * contains point: with ranges 0–5 and 3–10, point 4 gives the 0–5 answer; no match returns null.
   */
  public Answer getAnswerByPoint(int point) {
    return Stream.ofNullable(answers)
        .filter(a -> a.getRange() != null)
        .sortBy(a -> a.getRange().getMax())
        .filter(a -> a.getRange().contains(point))
        .findFirst().orElse(null);
  }

  // Builder that links every choice to its answer once the quiz is built
  public static QuizBuilder builder() {
    return new QuizBuilder() {
      @Override
      public Quiz build() {
        Quiz quiz = super.build();
        quiz.updateChoiceAnswers();
        return quiz;
      }
    };
  }

  private void updateChoiceAnswers() {
    Stream.ofNullable(getQuestions())
        .flatMap(q -> Stream.ofNullable(q.getChoices()))
        .forEach(c -> c.updateAnswer(this));
  }

  @IntDef({
      QuizResultType.UNKNOWN,
      QuizResultType.BUCKETS,
      QuizResultType.POINTS
  })
  public @interface QuizResultType {
    int UNKNOWN = 0;
    int BUCKETS = 1;
    int POINTS = 2;
  }

}
