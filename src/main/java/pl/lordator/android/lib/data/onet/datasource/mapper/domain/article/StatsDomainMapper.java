/*
 * Copies the popularity, Facebook share and forum comment counts from a stats entity into a Stats
 * model.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.StatsEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;
import pl.lordator.android.lib.domain.article.model.Stats;

public class StatsDomainMapper extends RealmListToListMapper<StatsEntity, Stats> {

    @Inject
    public StatsDomainMapper() {}

    @Override
    protected Stats mapItem(StatsEntity stats) {
        // A null entity maps to null rather than to an empty Stats. Callers such as the meta
        // mapper therefore pass a null stats value on.
        if (stats != null) {
            return Stats.builder()
                    .popularity(stats.getPopularity())
                    .facebookShare(stats.getFacebookShare())
                    .forumComments(stats.getForumComments())
                    .build();
        }

        return null;
    }
}
