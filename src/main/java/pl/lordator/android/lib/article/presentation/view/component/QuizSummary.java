package pl.lordator.android.lib.article.presentation.view.component;

import pl.lordator.android.lib.article.presentation.model.block.AnswerBlockModel;

/**
 * Told of each answered quiz question so it can show the score.
 */
public interface QuizSummary {
    void updateSummary(AnswerBlockModel model);
}
