/*
 * Fetches articles related to a given article. UuidExtractor splits the article id into article
 * and service UUIDs, and these go to the data store factory together with an optional service
 * name. The one-argument overload passes null for that name.
 */
package pl.lordator.android.lib.data.onet.repository;

import javax.inject.Inject;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;

import rx.Observable;

public class RelatedDataRepository implements RelatedRepository {

    private final OnetDataStoreFactory onetDataStoreFactory;

    @Inject
    public RelatedDataRepository(final OnetDataStoreFactory onetDataStoreFactory) {
        Preconditions.checkNonNull(onetDataStoreFactory);
        this.onetDataStoreFactory = onetDataStoreFactory;
    }

    @Override
    public Observable<RelatedList> related(final String articleId) {
        // Null means no service name was supplied; how the store treats it is decided by the
        // store.
        return related(articleId, null);
    }

    @Override
    public Observable<RelatedList> related(final String articleId, final String serviceName) {
        // Uses the same id parsing as ArticleDataRepository, so both repositories accept the same
        // id format.
        final UuidExtractor extractor = new UuidExtractor(articleId);
        return onetDataStoreFactory.related(extractor.getArticleUuid(), extractor.getServiceUuid(), serviceName);
    }
}
