/*
 * Maps quiz Answer objects from the API into AnswerEntity records, one per item through
 * ListToRealmListMapper's mapItem hook. The uuid is copied unconditionally; caption, text, range
 * and media come from the answer's data block. The range is converted by RangeEntityMapper and the
 * media block by BlockEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Answer;

public class AnswerEntityMapper extends ListToRealmListMapper<Answer, AnswerEntity> {

    private BlockEntityMapper blockEntityMapper;
    private RangeEntityMapper rangeEntityMapper;

    @Inject
    public AnswerEntityMapper(BlockEntityMapper blockEntityMapper, RangeEntityMapper rangeEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
        this.rangeEntityMapper = rangeEntityMapper;
    }

    @Override
    protected AnswerEntity mapItem(Answer answer) {
        AnswerEntity answerEntity = new AnswerEntity();
        answerEntity.setUuid(answer.getUuid());
        // When data is null the entity keeps only its uuid, and every other field stays at its
        // default.
        Optional.ofNullable(answer.getData()).ifPresent(answerData -> {
            answerEntity.setCaption(answerData.getCaption());
            answerEntity.setText(answerData.getText());
            answerEntity.setRange(rangeEntityMapper.map(answerData.getRange()));
            // Media is converted only when present, while the range is handed to RangeEntityMapper
            // even when it is null.
            Optional.ofNullable(answerData.getMedia()).ifPresent(block -> {
                answerEntity.setMedia(blockEntityMapper.mapItem(block));
            });
        });
        return answerEntity;
    }
}
