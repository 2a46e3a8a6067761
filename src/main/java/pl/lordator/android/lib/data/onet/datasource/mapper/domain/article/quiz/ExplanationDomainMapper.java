/*
 * Maps one explanation entity to a domain Explanation. Unlike the list mappers in this package, it
 * implements InOutMapper directly and handles a single object.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ExplanationEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Explanation;

public class ExplanationDomainMapper implements InOutMapper<ExplanationEntity, Explanation> {

    private final BlockDomainMapper blockDomainMapper;

    @Inject
    public ExplanationDomainMapper(BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    @Override
    public Explanation map(ExplanationEntity dto) {
        // A missing explanation becomes a null Explanation rather than an empty one, which lets
        // QuestionDomainMapper pass getExplanation() in without its own check.
        if (dto == null) {
            return null;
        }

        // Caption and text are copied; media is converted through BlockDomainMapper only when
        // present.
        return Explanation.builder()
                .caption(dto.getCaption())
                .text(dto.getText())
                .media(Optional.ofNullable(dto.getMedia())
                        .map(blockDomainMapper::mapItem)
                        .orElse(null))
                .build();
    }
}
