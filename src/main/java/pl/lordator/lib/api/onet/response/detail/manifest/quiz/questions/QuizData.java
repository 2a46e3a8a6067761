/*
 * Holds one question's content: its text, its explanation, a media block and the list of options
 * to choose from.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Setter
@ToString
@Getter
public class QuizData {
    private String text;
    private Explanation explanation;
    /**
     * The options are the questions-package Answer, which carries a Result.
     */
    private List<Answer> answers;
    private Blocks media;
}
