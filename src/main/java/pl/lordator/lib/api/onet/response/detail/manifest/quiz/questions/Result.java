/*
 * Pairs a point count with a bucket name for one question option.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class Result {
    /**
     * A primitive int, so it stays 0 when never set.
     */
    private int points;
    private String bucket;
}
