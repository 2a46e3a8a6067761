/*
 * Builds a QuestionsEntity from one Questions response item by unpacking its data section. The
 * explanation goes through ExplanationEntityMapper, the answers become choices through
 * ChoiceEntityMapper, the text is copied, and any media is mapped by BlockEntityMapper. If the
 * data section is null, the empty entity is returned with nothing set.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.QuestionsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Questions;

public class QuestionEntityMapper extends ListToRealmListMapper<Questions, QuestionsEntity> {

    private ExplanationEntityMapper explanationEntityMapper;
    private ChoiceEntityMapper choiceEntityMapper;
    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public QuestionEntityMapper(ExplanationEntityMapper explanationEntityMapper, ChoiceEntityMapper choiceEntityMapper, BlockEntityMapper blockEntityMapper) {
        this.explanationEntityMapper = explanationEntityMapper;
        this.choiceEntityMapper = choiceEntityMapper;
        this.blockEntityMapper = blockEntityMapper;
    }

    /**
     * The model itself must not be null, because getData() is called on it without a check; only
     * the nested data and media are guarded.
     */
    @Override
    protected QuestionsEntity mapItem(Questions model) {
        QuestionsEntity questionsEntity = new QuestionsEntity();
        Optional.ofNullable(model.getData())
                .ifPresent(questionsEntityData -> {
                    // A missing explanation is passed on as is; ExplanationEntityMapper.map
                    // returns null for it, so the entity's explanation is set to null rather than
                    // skipped.
                    questionsEntity.setExplanation(explanationEntityMapper.map(questionsEntityData.getExplanation()));
                    questionsEntity.setChoices(choiceEntityMapper.map(questionsEntityData.getAnswers()));
                    questionsEntity.setText(questionsEntityData.getText());
                    // Unlike the explanation, media is mapped only when present; with no media,
                    // setMedia is not called at all.
                    Optional.ofNullable(questionsEntityData.getMedia())
                            .map(blockEntityMapper::mapItem)
                            .ifPresent(questionsEntity::setMedia);
                });

        return questionsEntity;
    }
}
