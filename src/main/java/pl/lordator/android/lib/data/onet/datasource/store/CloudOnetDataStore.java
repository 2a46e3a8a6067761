/*
 * Fetches Onet data through OnetApi and returns each result as an RxJava Observable. Every call
 * passes the platform, app name and app version from OnetApiConfig ahead of its own arguments.
 * newsOfTheDay and regionBasedOnLocation map the response to an entity, hand that entity to
 * PermanentStore as a side effect, and only then map it to a domain model. As a result,
 * subscribers see each value after the store has received it. The Moshi field is set after
 * construction and only search reads it.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;
import pl.lordator.lib.api.onet.request.DetailMetaRequest;
import pl.lordator.lib.api.onet.request.DetailsRequest;
import pl.lordator.lib.api.onet.request.NewsOfTheDayRequest;
import pl.lordator.lib.api.onet.request.SuggestedRequest;
import pl.lordator.lib.api.onet.response.ConfigResult;
import pl.lordator.lib.api.onet.response.DetailResult;
import pl.lordator.lib.api.onet.response.ListResult;
import pl.lordator.lib.api.onet.response.MagazineResult;
import pl.lordator.lib.api.onet.response.SuggestedResult;
import pl.lordator.lib.api.onet.response.base.Query;
import pl.lordator.lib.api.onet.response.detail.DetailMetaResult;
import pl.lordator.lib.api.onet.response.search.SearchQuery;

import rx.Observable;

@Singleton
public class CloudOnetDataStore {

    private final OnetApi api;
    private OnetApiConfig apiConfig;
    private PermanentStore permanentStore;
    private NewsOfTheDayMapper newsOfTheDayMapper;
    private RegionMapper regionMapper;

    /**
     * Injected into the field after the constructor returns, so it is still null inside the
     * constructor; search needs it to be set before it runs.
     */
    @Inject
    Moshi moshi;

    @Inject
    public CloudOnetDataStore(OnetApi api,
                              OnetApiConfig apiConfig,
                              PermanentStore permanentStore,
                              NewsOfTheDayMapper newsOfTheDayMapper,
                              RegionMapper regionMapper) {
        // Fails fast on any of the five constructor arguments being null; moshi is not checked
        // here because it is not a constructor parameter.
        Preconditions.checkNonNull(api, apiConfig, permanentStore, newsOfTheDayMapper, regionMapper);
        this.api = api;
        this.apiConfig = apiConfig;
        this.permanentStore = permanentStore;
        this.newsOfTheDayMapper = newsOfTheDayMapper;
        this.regionMapper = regionMapper;
    }

    public Observable<ConfigResult> config() {
        L.flow("CONFIG", "CLOUD").d("Read from cloud");

        // The filter drops null emissions, so subscribers never receive a null ConfigResult; if
        // the API emits only null, the Observable completes with no value.
        return api.config(apiConfig.getAppPlatform(),
                apiConfig.getAppName(), apiConfig.getAppVersion())
                .filter(value -> value != null);
    }

    public Observable<ListResult> list(Query query) {
        L.flow("LIST", "CLOUD").d("Read from cloud %s", query);

        // The RPC body is built from the query's own method name plus the query itself; magazine
        // builds its body the same way and differs only in endpoint and result type.
        return api.list(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                OnetApi.Factory.createRpc(query.getMethod(), query));
    }

    public Observable<ListResult> search(SearchQuery query) {
        L.flow("SEARCH", "CLOUD").d("Read from cloud %s", query);

        // Unlike list, the query is sent as JSON serialized by a Moshi adapter for SearchQuery
        // rather than wrapped in an RPC body.
        return api.search(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                moshi.adapter(SearchQuery.class).toJson(query));
    }

    public Observable<MagazineResult> magazine(Query query) {
        return api.magazineList(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                OnetApi.Factory.createRpc(query.getMethod(), query));
    }

    public Observable<NewsOfTheDay> newsOfTheDay() {
        NewsOfTheDayRequest request = NewsOfTheDayRequest.builder().build();
        return api.newsOfTheDay(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(), request)
                .map(newsOfTheDayMapper::toEntity)
                .doOnNext(permanentStore::updateNewsOfTheDay)
                .map(newsOfTheDayMapper::toDomain);
    }

    public Observable<DetailResult> detail(String uuid, String serviceId) {
        return api.detail(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                DetailsRequest.builder()
                        .uuid(uuid)
                        .serviceUuid(serviceId)
                        .build());
    }

    /**
     * Delegates to the three-argument overload with no category, so both overloads hit the same
     * endpoint.
     */
    public Observable<List<SuggestedResult>> suggested(String articleId, String serviceId) {
        // Same request with a null categoryId.
        return suggested(articleId, serviceId, null);
    }

    public Observable<List<SuggestedResult>> suggested(String articleId, String serviceId,
                                                       String categoryId) {
        // categoryId may be null.
        return api.suggestedList(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(),
                SuggestedRequest.builder()
                        .categoryId(categoryId)
                        .id(articleId)
                        .serviceUuid(serviceId)
                        .build());
    }

    public Observable<List<DetailMetaResult>> detailMetaByUrl(String url) {
        return api.detailMetaByUrl(apiConfig.getAppPlatform(), apiConfig.getAppName(),
                apiConfig.getAppVersion(),
                DetailMetaRequest.builder().url(url).build());
    }

    /**
     * The same latitude and longitude sent to the API are passed to storeRegion, so the stored
     * region is tied to the exact coordinates of this request.
     */
    public Observable<Region> regionBasedOnLocation(float latitude, float longitude) {
        return api.location(apiConfig.getAppPlatform(), apiConfig.getAppName(), apiConfig.getAppVersion(), latitude, longitude)
                .map(regionMapper::toEntity)
                .doOnNext(regionEntity -> permanentStore.storeRegion(latitude, longitude, regionEntity))
                .map(regionMapper::toDomain);
    }
}
