/*
 * Wraps one question entry as an identifier, a type string and a QuizData payload.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class Questions {
    private String uuid;
    private String type;
    /**
     * The question's text and options sit in this nested object.
     */
    private QuizData data;
}
