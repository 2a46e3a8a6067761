/*
 * Produces the recommended sneak-peek list as an Rx observable. When no recommended list id is
 * configured, or the JSON payload can't be built, it emits a single empty list and makes no
 * repository call. Otherwise it returns a still-fresh list from the process-wide RecommendedCache,
 * or asks the repository with a "getPredefinedList" query, caching each emitted list and clearing
 * the cache on error. fetch() starts a background subscription so the list is loaded before it is
 * needed on screen.
 */
package pl.lordator.android.lib.article.presentation.view.component.recommended.usecase;

import android.text.TextUtils;

import java.util.Collections;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.DefaultSubscriber;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.Unchecked;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Scope applies only within the injecting component; the cache below is a static instance shared
 * by every GetRecommended regardless of scope.
 */
@Singleton
public class GetRecommended extends UseCase {

    private static final String METHOD_GET_PREDEFINED_LIST = "getPredefinedList";

    private final ThreadExecutor threadExecutor;

    private final ArticleConfiguration articleConfiguration;

    /**
     * Package-private so the generated members injector can assign it after construction; it stays
     * null until then, so the observable must not be built before injection finishes.
     */
    @Inject
    SneakPeekRepository sneakPeekRepository;

    private final RecommendedCache recommendedCache;

    @Inject
    public GetRecommended(final ThreadExecutor threadExecutor, final PostExecutionThread postExecutionThread, final ArticleConfiguration articleConfiguration) {
        super(threadExecutor, postExecutionThread);

        this.threadExecutor = threadExecutor;
        this.articleConfiguration = articleConfiguration;
        // Each construction overwrites the shared cache's maximum age, so the most recently
        // created instance's configured time applies to all users of the cache.
        recommendedCache = RecommendedCache.getInstance(articleConfiguration.getRecommendedListCacheTimeInMs());

        Preconditions.checkNonNull(threadExecutor, postExecutionThread);
    }

    @Override
    protected Observable buildUseCaseObservable(final Object... params) {
        final String recommendedListId = articleConfiguration.getRecommendedListId();

        // TextUtils.isEmpty is true for both null and "", so a missing id short-circuits to an
        // empty list and no query is built.
        if(TextUtils.isEmpty(recommendedListId)) {
            return Observable.just(SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
        }

        final JSONObject jsonObject;
        try {
            // The payload is a one-key object, e.g. id "abc" gives {"listId":"abc"}, sent as the
            // query string below.
            jsonObject = new JSONObject().putOpt("listId", recommendedListId);
        } catch (final JSONException e) {
            L.e("Cannot create json for list: " + recommendedListId);

            return Observable.just(SneakPeekList.builder().sneakPeek(Collections.emptyList()).build());
        }

        final NextQuery query = NextQuery.builder()
                .method(METHOD_GET_PREDEFINED_LIST)
                .query(jsonObject.toString())
                .build();

        // The cache holds a single list and is not keyed by the query, so a fresh entry is
        // returned whatever list id is currently configured.
        final SneakPeekList cachedList = recommendedCache.getCachedList();

        if(cachedList != null) {
            return Observable.just(cachedList);
        }

        // doOnNext replaces the cached list with each emission, so the latest one wins; doOnError
        // empties the cache so an entry from before the failure is not served afterwards.
        return sneakPeekRepository.sneakPeekList(query, true)
                .doOnNext(recommendedCache::cache)
                .doOnError(throwable -> recommendedCache.clean());
    }

    /**
     * Runs only when a list id is configured; the observable is observed on the injected executor
     * and subscribed on the IO scheduler, and a DefaultSubscriber consumes the result.
     */
    public void fetch() {
        if(!TextUtils.isEmpty(articleConfiguration.getRecommendedListId())) {
            Unchecked.cast(SneakPeekList.class, bareObservable(articleConfiguration.getRecommendedListId()))
                    .observeOn(Schedulers.from(threadExecutor))
                    .subscribeOn(Schedulers.io())
                    .subscribe(new DefaultSubscriber<>());
        }
    }
}
