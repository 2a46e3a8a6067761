/*
 * Maps each topic entity to its path string. A null topic becomes a null entry rather than being
 * skipped.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.RealmListToListMapper;

public class KeywordsDomainMapper extends RealmListToListMapper<TopicEntity, String> {

    @Inject
    public KeywordsDomainMapper() {}

    @Override
    protected String mapItem(TopicEntity item) {
        return item != null ? item.getPath() : null ;
    }
}
