/*
 * Builds a domain Magazine whose sneak peek is the entity's category list mapped through the
 * injected category mapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Magazine;

public class MagazineDomainMapper implements InOutMapper<MagazineEntity, Magazine> {

    private CategoryDomainMapper categoryDomainMapper;

    @Inject
    public MagazineDomainMapper(CategoryDomainMapper categoryDomainMapper) {
        this.categoryDomainMapper = categoryDomainMapper;
    }

    @Override
    public Magazine map(MagazineEntity entity) {
        return Magazine.builder()
                .sneakPeek(categoryDomainMapper.map(entity.getCategories()))
                .build();
    }

}
