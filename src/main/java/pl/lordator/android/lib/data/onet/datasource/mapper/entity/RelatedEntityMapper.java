/*
 * Maps one SuggestedResult into a RelatedEntity as the per-item step of a ListToRealmListMapper.
 * Title, image, lead, url, type and the three dates are copied as is; only the id is derived.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.SuggestedResult;

public class RelatedEntityMapper extends ListToRealmListMapper<SuggestedResult, RelatedEntity> {

  @Override
  protected RelatedEntity mapItem(SuggestedResult suggestedResult) {
    // Unlike PublicationIdEntityMapper there is no null check here, so suggestedResult must be
    // non-null.
    RelatedEntity relatedEntity = new RelatedEntity();
    // The stored id is the article id that UuidExtractor derives from both the uuid and the
    // service uuid, not the raw uuid.
    UuidExtractor uuidExtractor = new UuidExtractor(suggestedResult.getUuid(), suggestedResult.getServiceUuid());

    relatedEntity.setId(uuidExtractor.getArticleId());
    relatedEntity.setTitle(suggestedResult.getTitle());
    relatedEntity.setImage(suggestedResult.getImage());
    relatedEntity.setLead(suggestedResult.getLead());
    relatedEntity.setUrl(suggestedResult.getUrl());
    relatedEntity.setType(suggestedResult.getType());
    relatedEntity.setDateCreated(suggestedResult.getDateCreated());
    relatedEntity.setDateModified(suggestedResult.getDateModified());
    relatedEntity.setDatePublished(suggestedResult.getDatePublished());

    return relatedEntity;
  }


  @Inject
  public RelatedEntityMapper() {
  }
}
