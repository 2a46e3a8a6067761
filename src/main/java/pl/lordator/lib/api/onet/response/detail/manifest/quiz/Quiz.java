/*
 * Holds a quiz as plain mutable fields with Lombok getters, setters and toString: a result type
 * string, the question entries and a list of answers.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz;

import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;

@Setter
@ToString
@Getter
public class Quiz {
    private String resultType;
    private List<Questions> questions;
    /**
     * These are the answers-package Answer, which is a different class from the questions-package
     * Answer held under each question.
     */
    private List<Answer> answers;
}
