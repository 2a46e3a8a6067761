/*
 * Converts quiz answers into ChoiceEntity objects, taking the heading directly and filling the
 * image, points and bucket only when the answer supplies them. The image is itself a manifest
 * block, so it goes through the injected BlockEntityMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Answer;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Result;

public class ChoiceEntityMapper extends ListToRealmListMapper<Answer, ChoiceEntity> {

    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public ChoiceEntityMapper(BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    @Override
    protected ChoiceEntity mapItem(Answer answer) {
        ChoiceEntity choiceEntity = new ChoiceEntity();

        choiceEntity.setHeading(answer.getHeading());
        // A missing image leaves the entity's image unset instead of passing null to
        // BlockEntityMapper, whose mapItem requires a block.
        Optional.ofNullable(answer.getImage()).ifPresent(image ->
                choiceEntity.setImage(blockEntityMapper.mapItem(image)));
        // Points and bucket are each resolved through their own Optional, so a result with points
        // but a null bucket sets only the points; with no result neither is set.
        Optional.ofNullable(answer.getResult()).map(Result::getPoints).ifPresent(choiceEntity::setPoints);
        Optional.ofNullable(answer.getResult()).map(Result::getBucket).ifPresent(choiceEntity::setBucket);

        return choiceEntity;
    }
}
