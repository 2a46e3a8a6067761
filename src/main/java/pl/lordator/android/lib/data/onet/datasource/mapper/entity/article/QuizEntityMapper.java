/*
 * Maps one Quiz response into a QuizEntity. The result type is copied directly, and the question
 * and answer lists are converted by QuestionEntityMapper and AnswerEntityMapper, which nests the
 * question, choice, explanation and media mapping under each quiz.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.Quiz;

public class QuizEntityMapper extends ListToRealmListMapper<Quiz, QuizEntity> {

    private final QuestionEntityMapper questionEntityMapper;
    private final AnswerEntityMapper answerEntityMapper;

    @Inject
    public QuizEntityMapper(QuestionEntityMapper questionEntityMapper, AnswerEntityMapper answerEntityMapper) {
        this.questionEntityMapper = questionEntityMapper;
        this.answerEntityMapper = answerEntityMapper;
    }

    /**
     * The model is used without a null check, so each item must be non-null; its question and
     * answer lists are forwarded unchecked to the nested mappers.
     */
    @Override
    protected QuizEntity mapItem(Quiz model) {
        QuizEntity quizEntity = new QuizEntity();
        quizEntity.setResultType(model.getResultType());
        quizEntity.setQuestions(questionEntityMapper.map(model.getQuestions()));
        quizEntity.setAnswers(answerEntityMapper.map(model.getAnswers()));

        return quizEntity;
    }
}
