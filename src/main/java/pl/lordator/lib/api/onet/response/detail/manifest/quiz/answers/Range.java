package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * The scores an answer covers, from min to max.
 */
@Setter
@ToString
@Getter
public class Range {
    private int min;
    private int max;
}
