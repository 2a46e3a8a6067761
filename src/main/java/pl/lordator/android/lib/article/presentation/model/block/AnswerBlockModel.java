/*
 * Quiz answer block that holds choices, an explanation and quiz settings, and is built through the
 * shared builder chain.
 */
package pl.lordator.android.lib.article.presentation.model.block;

import java.util.List;

import lombok.Getter;
import lombok.ToString;
import lombok.experimental.SuperBuilder;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

@SuperBuilder
@Getter
@ToString
public class AnswerBlockModel extends BlockModel {

    private String articleUrl;
    private List<Choice> choiceList;
    private final Explanation explanation;
    private AnswerState answerState;
    private boolean quizPoints;
    /**
     * Lombok's getter on this field supplies the abstract getType(), so the builder sets the block
     * type rather than a fixed constant.
     */
    private final int type;
}
