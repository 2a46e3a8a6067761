/*
 * Copies an article's url, uuid and service uuid from the API's detail meta result into a new
 * ArticleIdEntity.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.entity.article;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.InOutMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

/**
 * Keeps an article's uuid and service uuid under its url.
 */
public class ArticleIdEntityMapper implements InOutMapper<DetailMetaResult, ArticleIdEntity> {

    @Inject
    public ArticleIdEntityMapper() {
    }

    @Override
    public ArticleIdEntity map(DetailMetaResult result) {
        ArticleIdEntity entity = new ArticleIdEntity();
        entity.setUrl(result.getUrl());
        // The uuid and service uuid are the two values ArticleIdDomainMapper later joins into the
        // article id; the url is not part of it.
        entity.setUuid(result.getUuid());
        entity.setServiceUuid(result.getServiceUuid());
        return entity;
    }
}
