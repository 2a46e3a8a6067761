/*
 * Builds a domain Question from a stored question entity by combining three other mappers.
 * ChoiceDomainMapper handles the list of choices, ExplanationDomainMapper the single explanation,
 * and BlockDomainMapper the optional media. It acts as the per-item step when QuizDomainMapper
 * maps a whole list of questions.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Question;

public class QuestionDomainMapper extends RealmListToListMapper<QuestionsEntity, Question> {

    private final ChoiceDomainMapper choiceDomainMapper;
    private final ExplanationDomainMapper explanationDomainMapper;
    private final BlockDomainMapper blockDomainMapper;

    @Inject
    public QuestionDomainMapper(ChoiceDomainMapper choiceDomainMapper, ExplanationDomainMapper explanationDomainMapper, BlockDomainMapper blockDomainMapper) {
        this.choiceDomainMapper = choiceDomainMapper;
        this.explanationDomainMapper = explanationDomainMapper;
        this.blockDomainMapper = blockDomainMapper;
    }

    /**
     * Choices go through the list-level map of ChoiceDomainMapper, not its mapItem. A null
     * explanation passes through as null, because ExplanationDomainMapper returns null for null.
     * Media is converted only when present.
     */
    @Override
    public Question mapItem(final QuestionsEntity dto) {
        return Question.builder()
                .text(dto.getText())
                .choices(choiceDomainMapper.map(dto.getChoices()))
                .explanation(explanationDomainMapper.map(dto.getExplanation()))
                .media(Optional.ofNullable(dto.getMedia())
                        .map(blockDomainMapper::mapItem)
                        .orElse(null))
                .build();
    }
}
