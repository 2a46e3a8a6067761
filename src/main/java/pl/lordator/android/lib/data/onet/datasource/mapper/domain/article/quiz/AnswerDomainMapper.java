/*
 * Converts a stored quiz answer entity into a domain Answer, one item at a time, as the per-item
 * step of the list mapping inherited from RealmListToListMapper. Text, caption and uuid are copied
 * as they are. The optional range and media are translated only when present, and media goes
 * through the shared BlockDomainMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.AnswerEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Answer;
import pl.lordator.android.lib.domain.article.model.quiz.Range;

public class AnswerDomainMapper extends RealmListToListMapper<AnswerEntity, Answer> {

    private final BlockDomainMapper blockDomainMapper;

    @Inject
    public AnswerDomainMapper(BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    /**
     * A null range leaves the Answer's range null instead of an empty Range. Otherwise min and max
     * are copied unchanged, so a range of 3 to 7 gives a Range with min 3 and max 7.
     */
    @Override
    protected Answer mapItem(final AnswerEntity dto) {
        return Answer.builder()
                .text(dto.getText())
                .caption(dto.getCaption())
                .uuid(dto.getUuid())
                .range(Optional.ofNullable(dto.getRange())
                        .map(r -> Range.builder()
                                .min(r.getMin())
                                .max(r.getMax())
                                .build())
                        .orElse(null))
                .media(Optional.ofNullable(dto.getMedia())
                        .map(blockDomainMapper::mapItem)
                        .orElse(null))
                .build();
    }
}
