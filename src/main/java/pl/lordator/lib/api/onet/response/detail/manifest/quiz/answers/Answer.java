/*
 * Wraps one quiz-level answer entry as an identifier, a type string and an AnswerData payload.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@ToString
@Getter
public class Answer {
    private String uuid;
    private String type;
    private AnswerData data;
}
