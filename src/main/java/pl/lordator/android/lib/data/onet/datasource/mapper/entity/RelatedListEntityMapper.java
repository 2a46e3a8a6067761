/*
 * Wraps a list of SuggestedResult responses in a RelatedListEntity, handing each suggestion's
 * conversion to the injected RelatedEntityMapper and storing the list it returns.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import java.util.List;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.SuggestedResult;

public class RelatedListEntityMapper implements InOutMapper<List<SuggestedResult>, RelatedListEntity> {

  private final RelatedEntityMapper relatedEntityMapper;

  @Inject
  public RelatedListEntityMapper(RelatedEntityMapper relatedEntityMapper) {
    this.relatedEntityMapper = relatedEntityMapper;
  }

  @Override
  public RelatedListEntity map(List<SuggestedResult> suggestedResults) {
    // This method adds no check of its own, so handling of a null or empty list is whatever
    // RelatedEntityMapper's inherited map does.
    RelatedListEntity relatedListEntity = new RelatedListEntity();
    relatedListEntity.setRelatedEntityList(relatedEntityMapper.map(suggestedResults));
    return relatedListEntity;
  }

}
