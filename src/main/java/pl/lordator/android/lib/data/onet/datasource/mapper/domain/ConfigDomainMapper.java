/*
 * Builds a domain Config from a stored config entity: the category lists and link lists go through
 * the two injected list mappers, while the promoted links title and geo code are copied unchanged.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.CategoryDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.config.LinksDomainMapper;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

public class ConfigDomainMapper implements InOutMapper<ConfigEntity, Config> {

    private CategoryDomainMapper categoryDomainMapper;
    LinksDomainMapper linksDomainMapper;

    @Inject
    public ConfigDomainMapper(CategoryDomainMapper categoryDomainMapper,
                              LinksDomainMapper linksDomainMapper) {
        this.categoryDomainMapper = categoryDomainMapper;
        this.linksDomainMapper = linksDomainMapper;

        Preconditions.checkNonNull(categoryDomainMapper);
        Preconditions.checkNonNull(linksDomainMapper);
    }

    @Override
    public Config map(ConfigEntity entity) {
        // The entity must be non-null, since its getters are called directly. The category mapper
        // serves both the categories and the special news lists, and the links mapper both the
        // promoted and the settings links, so each one runs twice per call.
        return Config.builder()
                .categories(categoryDomainMapper.map(entity.getCategories()))
                .promotedLinks(linksDomainMapper.map(entity.getPromotedLinks()))
                .settingsLinks(linksDomainMapper.map(entity.getSettingsLinks()))
                .promotedLinksTitle(entity.getPromotedLinksTitle())
                .specialNewsLists(categoryDomainMapper.map(entity.getSpecialNewsLists()))
                .geoCode(entity.getGeoCode())
                .build();
    }

}
