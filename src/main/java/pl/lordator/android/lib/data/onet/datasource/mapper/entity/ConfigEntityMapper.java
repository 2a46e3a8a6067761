/*
 * Builds the stored ConfigEntity from a config response. List parts go to two injected mappers:
 * the category mapper handles both the regular and the special news lists, and the promoted link
 * mapper handles both the promoted link children and the settings. The promoted links title and
 * the geo code are copied as plain strings.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity;

import io.realm.RealmList;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.CategoryEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.config.PromotedLinkEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.CategoryEntityMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.config.PromotedLinkEntityMapper;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.response.ConfigResult;

public class ConfigEntityMapper implements InOutMapper<ConfigResult, ConfigEntity> {

    /**
     * Used twice per map call, once for the news lists and once for the special news lists.
     */
    private CategoryEntityMapper categoryEntityMapper;
    /**
     * Used twice per map call, once for the promoted link children and once for the settings
     * entries.
     */
    private PromotedLinkEntityMapper promotedLinkEntityMapper;

    @Inject
    public ConfigEntityMapper(CategoryEntityMapper categoryEntityMapper,
                              PromotedLinkEntityMapper promotedLinkEntityMapper) {
        this.categoryEntityMapper = categoryEntityMapper;
        this.promotedLinkEntityMapper = promotedLinkEntityMapper;

        Preconditions.checkNonNull(categoryEntityMapper);
        Preconditions.checkNonNull(promotedLinkEntityMapper);
    }

    @Override
    public ConfigEntity map(ConfigResult configResult) {
        Preconditions.checkNonNull(configResult, configResult.getNewsLists());
        RealmList<CategoryEntity> categoryEntities = categoryEntityMapper.map(configResult.getNewsLists());
        // Only the children of the promoted links block become entities; the block's title is read
        // separately below.
        RealmList<PromotedLinkEntity> promotedLinkEntities = promotedLinkEntityMapper.map(configResult.getPromotedLinks().getChildren());
        RealmList<PromotedLinkEntity> settings = promotedLinkEntityMapper.map(configResult.getSettings());
        String promotedLinkTitle = configResult.getPromotedLinks().getTitle();
        // The special news lists go through the same category mapper and are stored as the aid
        // categories.
        RealmList<CategoryEntity> aidCategories = categoryEntityMapper.map(configResult.getSpecialNewsLists());
        String localizationId = configResult.getGeoCode();

        // The ConfigEntity arguments are positional. Categories and aid categories share a type,
        // and so do promoted links and settings, so swapping either pair would still compile.
        return new ConfigEntity(categoryEntities, promotedLinkEntities, settings,
                promotedLinkTitle, aidCategories, localizationId);
    }
}
