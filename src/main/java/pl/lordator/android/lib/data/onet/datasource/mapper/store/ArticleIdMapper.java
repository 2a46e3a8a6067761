/*
 * An ItemMapper parameterized with DetailMetaResult, ArticleIdEntity and String as its three
 * types, wired to ArticleIdEntityMapper and ArticleIdDomainMapper. The class adds no behavior of
 * its own; all the work lives in the two injected mappers and in ItemMapper.
 */
package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.ArticleIdEntityMapper;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;

public class ArticleIdMapper extends ItemMapper<DetailMetaResult, ArticleIdEntity, String> {

    @Inject
    public ArticleIdMapper(ArticleIdEntityMapper articleIdEntityMapper, ArticleIdDomainMapper articleIdDomainMapper) {
        super(articleIdEntityMapper, articleIdDomainMapper);
    }
}
