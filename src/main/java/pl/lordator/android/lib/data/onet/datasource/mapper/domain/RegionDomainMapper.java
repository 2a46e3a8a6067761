/*
 * Turns a stored RegionEntity into the domain Region through the Region builder, copying just the
 * region code, region name and country name.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.domain.onet.model.Region;

/**
 * Maps a stored region to its domain model.
 */
public class RegionDomainMapper implements InOutMapper<RegionEntity, Region> {

    @Inject
    public RegionDomainMapper() {
    }

    /**
     * A null entity fails with NullPointerException at its first getter.
     */
    @Override
    public Region map(RegionEntity entity) {
        return Region.builder()
                .regionCode(entity.getRegionCode())
                .regionName(entity.getRegionName())
                .countryName(entity.getCountryName())
                .build();
    }
}
