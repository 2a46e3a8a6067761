/*
 * Builds a SneakPeekList from its stored entity. The sneak-peek items go through
 * SneakPeekDomainMapper's list mapping, and each of the three query entities goes through
 * NextQueryDomainMapper. geoCode and type are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

public class SneakPeekListDomainMapper implements InOutMapper<SneakPeekListEntity, SneakPeekList> {

    /**
     * Set only in the constructor; nothing in this class reassigns them.
     */
    private SneakPeekDomainMapper sneakPeekDomainMapper;
    private NextQueryDomainMapper nextQueryDomainMapper;

    @Inject
    public SneakPeekListDomainMapper(SneakPeekDomainMapper sneakPeekDomainMapper, NextQueryDomainMapper nextQueryDomainMapper) {
        this.sneakPeekDomainMapper  = sneakPeekDomainMapper;
        this.nextQueryDomainMapper  = nextQueryDomainMapper;

        Preconditions.checkNonNull(sneakPeekDomainMapper, nextQueryDomainMapper);
    }

    @Override
    public SneakPeekList map(SneakPeekListEntity input) {
        return SneakPeekList.builder()
                .sneakPeek(sneakPeekDomainMapper.map(input.getSneakPeekEntities()))
                .currentQuery(nextQueryDomainMapper.map(input.getCurrentQueryEntity()))
                .nextQuery(nextQueryDomainMapper.map(input.getNextQueryEntity()))
                .prevQuery(nextQueryDomainMapper.map(input.getPrevQueryEntity()))
                .geoCode(input.getGeoCode())
                .type(input.getType())
                .build();
    }
}
