/*
 * Converts one quiz Explanation response into an ExplanationEntity. Caption and text are copied
 * directly, and any media blocks are passed to the injected BlockEntityMapper. A null input gives
 * null rather than an empty entity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.questions.Explanation;

public class ExplanationEntityMapper implements InOutMapper<Explanation, ExplanationEntity> {

    private final BlockEntityMapper blockEntityMapper;

    @Inject
    public ExplanationEntityMapper(BlockEntityMapper blockEntityMapper) {
        this.blockEntityMapper = blockEntityMapper;
    }

    @Override
    public ExplanationEntity map(Explanation model) {
        if (model == null)
            return null;

        ExplanationEntity entity = new ExplanationEntity();
        entity.setCaption(model.getCaption());
        entity.setText(model.getText());
        // When the response has no media, setMedia is never called, so the entity keeps its
        // field's default instead of receiving a mapped empty value.
        Optional.ofNullable(model.getMedia())
                .ifPresent(blocks -> entity.setMedia(blockEntityMapper.mapItem(blocks)));
        return entity;
    }
}
