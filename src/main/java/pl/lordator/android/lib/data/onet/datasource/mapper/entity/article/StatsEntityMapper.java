/*
 * Copies the social statistics of an article response into a StatsEntity, one SocialStats item at
 * a time: the popularity, share and forum comment values.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.SocialStats;

public class StatsEntityMapper extends ListToRealmListMapper<SocialStats, StatsEntity> {

    @Inject
    public StatsEntityMapper() {
    }

    /**
     * Values are copied one to one with no defaulting, and a null model is not guarded against, so
     * each item must be non-null.
     */
    @Override
    protected StatsEntity mapItem(SocialStats model) {
        StatsEntity statsEntity = new StatsEntity();
        statsEntity.setPopularity(model.getPopularity());
        statsEntity.setFacebookShare(model.getFacebookShare());
        statsEntity.setForumComments(model.getForumComments());
        return statsEntity;
    }
}
