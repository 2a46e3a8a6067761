/*
 * Turns a stored ArticleIdEntity into its string article id by handing the uuid and service uuid
 * to UuidExtractor.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.domain.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;

/**
 * Gives the article id ("uuid:serviceUuid") that the detail store keys articles by.
 */
public class ArticleIdDomainMapper implements InOutMapper<ArticleIdEntity, String> {

    @Inject
    public ArticleIdDomainMapper() {
    }

    @Override
    public String map(ArticleIdEntity entity) {
        // UuidExtractor decides the id's format; the entity's url plays no part in it.
        return new UuidExtractor(entity.getUuid(), entity.getServiceUuid()).getArticleId();
    }
}
