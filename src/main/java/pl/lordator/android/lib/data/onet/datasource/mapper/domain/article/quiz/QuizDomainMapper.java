/*
 * Top of the quiz mapping: turns a stored quiz entity into a domain Quiz. It translates the result
 * type string into an int code and hands the answer and question lists to AnswerDomainMapper and
 * QuestionDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuizEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Quiz;

public class QuizDomainMapper implements InOutMapper<QuizEntity, Quiz> {

    private final QuestionDomainMapper questionDomainMapper;
    private final AnswerDomainMapper answerDomainMapper;

    @Inject
    public QuizDomainMapper(QuestionDomainMapper questionDomainMapper, AnswerDomainMapper answerDomainMapper) {
        this.questionDomainMapper = questionDomainMapper;
        this.answerDomainMapper = answerDomainMapper;
    }

    @Override
    public Quiz map(QuizEntity dto) {
        // A null quiz yields null, so callers get no Quiz at all rather than an empty one.
        if (dto == null) {
            return null;
        }

        return Quiz.builder()
                .resultType(mapResultType(dto.getResultType()))
                .answers(answerDomainMapper.map(dto.getAnswers()))
                .questions(questionDomainMapper.map(dto.getQuestions()))
                .build();
    }

    /**
     * Matching is exact and case-sensitive: "points" gives 2, "buckets" gives 1, and anything
     * else, such as "Points" or "score", gives 0.
     */
    private int mapResultType(String resultType) {
        // a null result type falls through to the default code
        switch (String.valueOf(resultType)) {
            case "points":
                return 2;

            case "buckets":
                return 1;

            default:
                return 0;
        }
    }
}
