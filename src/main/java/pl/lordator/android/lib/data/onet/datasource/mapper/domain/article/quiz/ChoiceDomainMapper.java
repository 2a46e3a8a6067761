/*
 * Turns each stored quiz choice entity into a domain Choice, as the per-item step of the list
 * mapping from RealmListToListMapper. Heading, points and bucket pass through unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.quiz;

import com.annimon.stream.Optional;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.ChoiceEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.block.BlockDomainMapper;
import pl.lordator.android.lib.domain.article.model.quiz.Choice;

public class ChoiceDomainMapper extends RealmListToListMapper<ChoiceEntity, Choice> {

    private final BlockDomainMapper blockDomainMapper;

    @Inject
    public ChoiceDomainMapper(BlockDomainMapper blockDomainMapper) {
        this.blockDomainMapper = blockDomainMapper;
    }

    /**
     * The image is optional. A null image stays null, and any other image is converted by
     * BlockDomainMapper.mapItem, the same conversion used for media elsewhere in this package.
     */
    @Override
    protected Choice mapItem(ChoiceEntity dto) {
        return Choice.builder()
                .heading(dto.getHeading())
                .points(dto.getPoints())
                .bucket(dto.getBucket())
                .image(Optional.ofNullable(dto.getImage())
                        .map(blockDomainMapper::mapItem)
                        .orElse(null))
                .build();
    }
}
