/*
 * Holds one selectable option of a question: its heading, an identifier, an image block and the
 * Result it scores.
 */
package pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.lib.api.onet.response.detail.manifest.Blocks;

@Setter
@ToString
@Getter
public class Answer {
    /**
     * The score and bucket for choosing this option live in Result, not in this class.
     */
    private Result result;
    private Blocks image;
    private String uuid;
    private String heading;
}
