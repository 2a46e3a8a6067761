package pl.lordator.android.lib.data.onet.datasource.mapper.store;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.ItemMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleKindDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.entity.article.DetailsEntityMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.lib.api.onet.response.DetailResult;

public class DetailsMapper extends ItemMapper<DetailResult, ArticleDetailEntity, Article> {

    private ArticleKindDomainMapper articleKindDomainMapper;

    @Inject
    public DetailsMapper(DetailsEntityMapper detailsEntityMapper, ArticleDomainMapper articleDomainMapper, ArticleKindDomainMapper articleKindDomainMapper) {
        super(detailsEntityMapper, articleDomainMapper);
        this.articleKindDomainMapper = articleKindDomainMapper;
    }

    /**
     * When the article is paid, the entity is converted twice: the first result serves only the
     * isPaid check and is then discarded.
     */
    public Article toDomain(ArticleDetailEntity entity, GetArticle.GetPaidArticle getPaidArticle) {
        Article article = toDomain(entity);
        if (getPaidArticle.isPaid(article)) {
            return toPaidDomain(entity);
        }else {
            return article;
        }
    }

    private Article toPaidDomain(ArticleDetailEntity entity) {
        int kind = articleKindDomainMapper.mapItem(entity);
        // kinds 3 and 5 are mapped as a plain article, the paid kind is restored afterwards
        if (kind == 3 || kind == 5) {
            // This write changes the caller's entity, so after the call its kind stays "article"
            // even though the returned Article carries the original kind.
            entity.setKind("article");
        }
        Article article = toDomain(entity);
        article.setKind(kind);
        return article;
    }
}
