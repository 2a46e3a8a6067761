package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.LocationResult;

/**
 * Copies the region codes and names; the location key is set by the store that saves it.
 */
public class RegionEntityMapper implements InOutMapper<LocationResult, RegionEntity> {

    @Inject
    public RegionEntityMapper() {
    }

    @Override
    public RegionEntity map(LocationResult result) {
        RegionEntity entity = new RegionEntity();
        entity.setRegionCode(result.getRegionCode());
        entity.setRegionName(result.getRegionName());
        entity.setCountryName(result.getCountryName());
        return entity;
    }
}
