/*
 * Converts PublicationId responses into PublicationIdEntity objects for the ListToRealmListMapper
 * base, copying the ocdn, ocdnExt, type, mvp and youtube fields one for one.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.PublicationIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ListToRealmListMapper;
import pl.lordator.lib.api.onet.response.base.PublicationId;

public class PublicationIdEntityMapper extends ListToRealmListMapper<PublicationId, PublicationIdEntity> {

  @Inject
  public PublicationIdEntityMapper() {

  }

  @Override
  public PublicationIdEntity mapItem(PublicationId item) {
    // A null element yields null rather than an empty entity or a NullPointerException.
    if (item == null) return null;
    PublicationIdEntity publicationIdEntity = new PublicationIdEntity();
    publicationIdEntity.setOcdn(item.getOcdn());
    publicationIdEntity.setOcdnExt(item.getOcdnExt());
    publicationIdEntity.setType(item.getType());
    publicationIdEntity.setMvp(item.getMvp());
    publicationIdEntity.setYoutube(item.getYoutube());
    return publicationIdEntity;
  }

}
