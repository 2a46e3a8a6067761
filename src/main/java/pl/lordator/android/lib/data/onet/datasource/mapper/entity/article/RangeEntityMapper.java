/*
 * Copies the min and max bounds of a quiz answer Range into a RangeEntity, and returns null for a
 * null input so that an absent range stays absent.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.quiz.RangeEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.manifest.quiz.answers.Range;

public class RangeEntityMapper implements InOutMapper<Range, RangeEntity> {

    @Inject
    public RangeEntityMapper() {
    }

    @Override
    public RangeEntity map(Range model) {
        if (model == null)
            return null;
        // Both bounds are copied as they are, with no check that min is not above max.
        RangeEntity rangeEntity = new RangeEntity();
        rangeEntity.setMax(model.getMax());
        rangeEntity.setMin(model.getMin());
        return rangeEntity;
    }
}
