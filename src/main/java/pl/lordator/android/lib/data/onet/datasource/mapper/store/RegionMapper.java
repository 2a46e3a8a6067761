/*
 * Binds ItemMapper to a LocationResult input, a RegionEntity entity and a Region domain model, and
 * supplies the injected entity and domain mappers. It defines no logic beyond this wiring.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.RegionEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.lib.api.onet.response.LocationResult;

public class RegionMapper extends ItemMapper<LocationResult, RegionEntity, Region> {

    /**
     * Protected, but RegionMapper_Factory reaches it through package access.
     */
    @Inject
    protected RegionMapper(RegionEntityMapper entityMapper,
                           RegionDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
