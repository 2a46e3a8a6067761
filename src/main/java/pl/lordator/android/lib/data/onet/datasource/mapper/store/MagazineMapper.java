/*
 * Binds ItemMapper to the MagazineResult, MagazineEntity and Magazine types and injects the entity
 * and domain mappers it needs. It adds no behaviour of its own.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.MagazineEntityMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.lib.api.onet.response.MagazineResult;

public class MagazineMapper extends ItemMapper<MagazineResult, MagazineEntity, Magazine> {

    /**
     * Protected, yet MagazineMapper_Factory can still call it because both classes are in the same
     * package.
     */
    @Inject
    protected MagazineMapper(MagazineEntityMapper entityMapper,
                             MagazineDomainMapper domainMapper) {
        super(entityMapper, domainMapper);
    }
}
