/*
 * Converts each API Topic into a new TopicEntity, serving as the per-item step of
 * ListToRealmListMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.TopicEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.detail.Topic;

public class TopicEntityMapper extends ListToRealmListMapper<Topic, TopicEntity> {

  @Inject
  public TopicEntityMapper() {
  }

  @Override
  protected TopicEntity mapItem(Topic item) {
    TopicEntity topicEntity = new TopicEntity();
    // Only the path is read from the Topic; a null path is stored unchanged, since nothing here
    // checks it.
    topicEntity.setPath(item.getPath());
    return topicEntity;
  }
}
