/*
 * Carries the content of one quiz-level answer: a caption, a text, a media block and a Range.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Setter
@ToString
@Getter
public class AnswerData {
    private String caption;
    private String text;
    private Blocks media;
    /**
     * Range needs no import because it comes from this same package.
     */
    private Range range;
}
