/*
 * Inclusive integer interval, so both endpoints count: with min 3 and max 5, both contains(3) and
 * contains(5) are true.
 */
package pl.lordator.android.lib.domain.article.model.quiz;

import lombok.Builder;
import lombok.Getter;
import lombok.ToString;

@Getter
@Builder
@ToString
public class Range {

  private int min;
  private int max;

  public boolean contains(int value) {
    return value >= min && value <= max;
  }

}
