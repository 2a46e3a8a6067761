/*
 * Turns an article URL into an article id by forwarding the URL to the injected data store
 * factory's articleId call and returning that Observable as is.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;

import rx.Observable;

public class ArticleIdDataRepository implements ArticleIdRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public ArticleIdDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<String> articleId(final String articleUrl) {
        // No parsing happens here: the URL string reaches the store exactly as the caller passed
        // it.
        return onetDataStoreFactory.articleId(articleUrl);
    }
}
