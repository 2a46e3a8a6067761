/*
 * Builds a SneakPeekListEntity from a ListResult: the response's docs become sneak peeks through
 * SneakPeekEntityMapper, the next query goes through NextQueryEntityMapper, and the geo code and
 * type are copied across.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.response.ListResult;

public class SneakPeekListEntityMapper implements InOutMapper<ListResult, SneakPeekListEntity> {

  private SneakPeekEntityMapper sneakPeekEntityMapper;
  private NextQueryEntityMapper nextQueryEntityMapper;

  @Inject
  public SneakPeekListEntityMapper(SneakPeekEntityMapper sneakPeekEntityMapper, NextQueryEntityMapper nextQueryEntityMapper) {
    this.sneakPeekEntityMapper = sneakPeekEntityMapper;
    this.nextQueryEntityMapper = nextQueryEntityMapper;
  }

  @Override
  public SneakPeekListEntity map(ListResult listResult) {
    // listResult and its response must both be present, because the next line reads the docs list
    // from the response.
    Preconditions.checkNonNull(listResult, listResult.getResponse());
    // The mapped docs go into the constructor, while the remaining fields are set afterwards.
    SneakPeekListEntity sneakPeekListEntity = new SneakPeekListEntity(sneakPeekEntityMapper.map(listResult.getResponse().getDocs()));
    sneakPeekListEntity.setNextQueryEntity(nextQueryEntityMapper.map(listResult.getNextQuery()));
    sneakPeekListEntity.setGeoCode(listResult.getGeoCode());
    sneakPeekListEntity.setType(listResult.getType());
    return sneakPeekListEntity;
  }

}
