/*
 * Resolves article requests by splitting an article id into article and service UUIDs and handing
 * them to the injected data store factory's detail call. The one- and two-argument overloads both
 * lead into the three-argument one. Their defaults are no cache override and a GetPaidArticle
 * lambda that returns false for every article.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

import rx.Observable;

public class ArticleDataRepository implements ArticleRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        Preconditions.checkNonNull(onetDataStoreFactory);
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<Article> article(String articleId) {
        return article(articleId, false);
    }

    @Override
    public Observable<Article> article(final String articleId, boolean shouldOverrideCache) {
        return article(articleId, shouldOverrideCache, article -> false);
    }

    @Override
    public Observable<Article> article(final String articleId, boolean shouldOverrideCache, GetArticle.GetPaidArticle getPaidArticleFunction) {
        // The extractor parses articleId once, and its article UUID and service UUID go to detail
        // in that order, followed by the cache flag and the paid-article function.
        final UuidExtractor extractor = new UuidExtractor(articleId);
        return onetDataStoreFactory.detail(extractor.getArticleUuid(), extractor.getServiceUuid(), shouldOverrideCache, getPaidArticleFunction);
    }
}
