/*
 * Carries the caption, text and media block shown as a question's explanation, the same trio
 * AnswerData has minus its range.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Setter
@ToString
@Getter
public class Explanation {
    private String caption;
    private String text;
    private Blocks media;
}
