/*
 * Reads and writes Onet data in a Realm database through RealmExecution. Each lookup passes
 * RealmExecution.doReturnDeferred a function of a Realm that finds the first entity matching a
 * key. That function returns an empty Observable when nothing matches and otherwise one mapped or
 * copied value; hasListenedTo instead always emits one Boolean. The update methods call
 * copyToRealmOrUpdate inside RealmExecution.doExecute, several of them first asking
 * OldEntitiesRemover to prune rows. Config and article detail entities are stamped with a store
 * time before saving, and timeElapsedSinceLastConfigDownload reads it back.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import io.realm.Realm;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleIdEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.ConfigEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.MagazineEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RegionEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.SneakPeekListEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsListenedEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.daynews.NewsOfTheDayEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.L;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.Unit;

import rx.Observable;

@Singleton
public class DiskOnetDataStore {

    /**
     * Log message and tag constants shared by the read and write paths.
     */
    public static final String DEBUG_MSG_READ_FROM_REALM = "Read from realm";
    public static final String DEBUG_MSG_SAVE_TO_REALM = "Save to realm";
    public static final String TAG_CONFIG = "CONFIG";
    public static final String TAG_REALM = "REALM";

    private final ConfigDomainMapper configDomainMapper;
    private final MagazineDomainMapper magazineDomainMapper;
    private final SneakPeekListDomainMapper sneakPeekListDomainMapper;
    private final NewsOfTheDayDomainMapper newsOfTheDayDomainMapper;
    private final RegionDomainMapper regionDomainMapper;
    private final OldEntitiesRemover oldEntitiesRemover;
    private final ArticleIdDomainMapper articleIdDomainMapper;

    /**
     * Name of the key field that the config, list, magazine, detail and related lookups match on.
     */
    public static final String ID = "id";

    @Inject
    public DiskOnetDataStore(ConfigDomainMapper configDomainMapper,
                             MagazineDomainMapper magazineDomainMapper,
                             SneakPeekListDomainMapper sneakPeekListDomainMapper,
                             NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
                             RegionDomainMapper regionDomainMapper,
                             OldEntitiesRemover oldEntitiesRemover,
                             ArticleIdDomainMapper articleIdDomainMapper) {
        Preconditions.checkNonNull(configDomainMapper, sneakPeekListDomainMapper,
                newsOfTheDayDomainMapper, regionDomainMapper);
        this.configDomainMapper = configDomainMapper;
        this.magazineDomainMapper = magazineDomainMapper;
        this.sneakPeekListDomainMapper = sneakPeekListDomainMapper;
        this.newsOfTheDayDomainMapper = newsOfTheDayDomainMapper;
        this.regionDomainMapper = regionDomainMapper;
        this.oldEntitiesRemover = oldEntitiesRemover;
        this.articleIdDomainMapper = articleIdDomainMapper;
    }

    public Observable<Config> config(String id) {
        // A null id fails here at call time, before any Observable exists, rather than later
        // inside the query.
        Preconditions.checkNonNull(id);
        return RealmExecution.doReturnDeferred(
                realm -> {
                    L.flow(TAG_CONFIG, TAG_REALM).d(DEBUG_MSG_READ_FROM_REALM);

                    ConfigEntity entity = realm.where(ConfigEntity.class).equalTo(ID, id).findFirst();

                    return entity == null ? Observable.empty() : Observable.just(configDomainMapper.map(entity));
                }
        );
    }

    public Observable<Integer> timeElapsedSinceLastConfigDownload(String id) {
        Preconditions.checkNonNull(id);
        return RealmExecution.doReturnDeferred(
                realm -> {
                    L.flow(TAG_CONFIG, TAG_REALM).d(DEBUG_MSG_READ_FROM_REALM);

                    ConfigEntity entity = realm.where(ConfigEntity.class).equalTo(ID, id).findFirst();

                    // A missing config yields an empty Observable rather than a number, so callers
                    // must treat completion without a value as no recorded download.
                    return entity == null ? Observable.empty() : Observable.just(StorageTiming.secondsElapsed(entity.getStoreTime()));
                }
        );
    }

    public Observable<SneakPeekList> list(NextQuery nextQuery) {
        Preconditions.checkNonNull(nextQuery);
        return RealmExecution.doReturnDeferred(
                realm -> {
                    L.flow("LIST", TAG_REALM).d(DEBUG_MSG_READ_FROM_REALM);

                    // The query string doubles as the list id; findPreviousList relies on the same
                    // link by comparing nextQueryEntity.query with a list id.
                    SneakPeekListEntity entity = realm.where(SneakPeekListEntity.class)
                            .equalTo(ID, nextQuery.getQuery()).findFirst();

                    return entity == null ? Observable.empty() : Observable.just(sneakPeekListDomainMapper.map(entity));
                }
        );
    }

    public Observable<Magazine> magazine(NextQuery nextQuery) {
        Preconditions.checkNonNull(nextQuery);
        return RealmExecution.doReturnDeferred(
                realm -> {
                    L.flow("MAGAZINE", TAG_REALM).d(DEBUG_MSG_READ_FROM_REALM + " " + nextQuery.toString());

                    MagazineEntity entity = realm.where(MagazineEntity.class)
                            .equalTo(ID, nextQuery.getQuery()).findFirst();

                    return entity == null ? Observable.empty() : Observable.just(magazineDomainMapper.map(entity));
                }
        );
    }

    public Observable<NewsOfTheDay> newsOfTheDay() {
        return RealmExecution.doReturnDeferred(
                realm -> {
                    L.flow("NEWS_OF_THE_DAY", TAG_REALM).d(DEBUG_MSG_READ_FROM_REALM);

                    // No key is used: whichever NewsOfTheDayEntity the query returns first is
                    // read.
                    NewsOfTheDayEntity entity = realm.where(NewsOfTheDayEntity.class).findFirst();

                    return entity == null ? Observable.empty() : Observable.just(newsOfTheDayDomainMapper.map(entity));
                }
        );
    }

    public Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay) {
        return RealmExecution.doReturnDeferred(
                realm -> {
                    L.flow("HAS_LISTENED_TO", TAG_REALM).d(DEBUG_MSG_READ_FROM_REALM);

                    // The lookup key is a hash built from the news object by
                    // NewsListenedEntity.generateHash, the same call setHasListenedTo uses when
                    // storing it, so the two must stay in step.
                    NewsListenedEntity newsListenedEntity = realm.where(NewsListenedEntity.class)
                            .equalTo("readNewsHash", NewsListenedEntity.generateHash(newsOfTheDay))
                            .findFirst();

                    // Emits false rather than completing empty when no row matches, so a
                    // subscriber always gets exactly one value.
                    return Observable.just(newsListenedEntity != null);
                }
        );
    }

    public Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean action) {
        // Deferring means the write runs once per subscription, not when the method is called.
        // Because the false branch throws inside defer, that exception reaches the subscriber as
        // onError.
        return Observable.defer(() -> {
            if (action) {
                RealmExecution.doExecute(realm -> {
                    NewsListenedEntity entity = realm.copyToRealm(new NewsListenedEntity(NewsListenedEntity.generateHash(newsOfTheDay)));
                });
            } else {
                throw new UnsupportedOperationException("removing is not supported");
            }
            return Observable.just(Unit.UNIT);
        });
    }

    public Observable<ArticleDetailEntity> detail(String uuid, String serviceId) {
        return RealmExecution.doReturnDeferred(
                realm -> {
                    L.flow("DETAIL", TAG_REALM).d(DEBUG_MSG_READ_FROM_REALM);

                    // Pruning runs on every read, before the lookup, so a detail row the remover
                    // deletes is not found by the query that follows.
                    oldEntitiesRemover.tryRemoveOnFetchArticleDetail(realm);

                    ArticleDetailEntity entity = realm.where(ArticleDetailEntity.class)
                            .equalTo(ID, new UuidExtractor(uuid, serviceId).getArticleId()).findFirst();

                    if (entity == null) {
                        return Observable.empty();
                    } else {
                        // copyFromRealm returns an unmanaged copy, so the emitted entity is not
                        // tied to the Realm instance that ran the query.
                        ArticleDetailEntity copiedEntity = realm.copyFromRealm(entity);
                        return Observable.just(copiedEntity);
                    }
                }
        );
    }

    public Observable<String> articleId(String url) {
        return RealmExecution.doReturnDeferred(
                realm -> {
                    ArticleIdEntity entity = realm.where(ArticleIdEntity.class).equalTo("url", url).findFirst();
                    return entity == null ? Observable.empty() : Observable.just(articleIdDomainMapper.map(entity));
                }
        );
    }

    public Observable<Region> regionBasedOnLocation(float latitude, float longitude) {
        return RealmExecution.doReturnDeferred(
                realm -> {
                    RegionEntity entity = realm.where(RegionEntity.class)
                            .equalTo("location", RegionEntity.createLocationString(latitude, longitude)).findFirst();

                    return entity == null ? Observable.empty() : Observable.just(regionDomainMapper.map(entity));
                }
        );
    }

    /**
     * An entity whose store time is already non-zero is rejected by checkState, so each
     * ConfigEntity object can be saved only once. The time set here is what
     * timeElapsedSinceLastConfigDownload later reads.
     */
    public void updateConfig(ConfigEntity configEntity) {
        Preconditions.checkNonNull(configEntity);
        Preconditions.checkState(configEntity.getStoreTime() == 0); // store time must not be set yet

        L.flow(TAG_CONFIG, TAG_REALM).d(DEBUG_MSG_SAVE_TO_REALM);

        // The stamp is applied before the transaction so the row written by copyToRealmOrUpdate
        // already carries it.
        configEntity.setStoreTime(StorageTiming.currentTimeSeconds());

        RealmExecution.doExecute(realm -> {
            // Pruning and the insert run in the same doExecute call, with pruning first.
            oldEntitiesRemover.tryRemoveOnFetchConfig(realm);
            realm.copyToRealmOrUpdate(configEntity);
        });
    }

    public void updateArticleId(ArticleIdEntity articleIdEntity) {
        Preconditions.checkNonNull(articleIdEntity);

        RealmExecution.doExecute(realm -> {
            ArticleIdEntity entity = realm.copyToRealmOrUpdate(articleIdEntity);
        });
    }

    public void updateMagazine(MagazineEntity magazineEntity) {
        Preconditions.checkNonNull(magazineEntity);

        L.flow("MAGAZINE", TAG_REALM).d(DEBUG_MSG_SAVE_TO_REALM);

        RealmExecution.doExecute(realm -> {
            oldEntitiesRemover.tryRemoveOnFetchMagazine(realm);
            realm.copyToRealmOrUpdate(magazineEntity);
        });
    }

    public void updateNewsOfTheDay(NewsOfTheDayEntity entity) {
        Preconditions.checkNonNull(entity);
        L.flow("NEWS_OF_THE_DAY", TAG_REALM).d(DEBUG_MSG_SAVE_TO_REALM);
        RealmExecution.doExecute(realm -> {
            NewsOfTheDayEntity copiedEntity = realm.copyToRealmOrUpdate(entity);
        });
    }

    /**
     * For example, if a stored list has nextQueryEntity.query "q2" and the list being saved has id
     * "q2", that stored list's current query becomes the saved list's previous query.
     */
    public void updateList(SneakPeekListEntity listEntity) {
        Preconditions.checkNonNull(listEntity);

        L.flow("LIST", TAG_REALM).d(DEBUG_MSG_SAVE_TO_REALM);

        RealmExecution.doExecute(realm -> {
            // Pruning runs before the lookup, so findPreviousList only sees lists left after
            // pruning; if the earlier page was removed, no previous query is linked.
            oldEntitiesRemover.removeOldSneakPeekListsIfNecessary(listEntity, realm);
            setPreviousQueryEntity(listEntity, realm);
            realm.copyToRealmOrUpdate(listEntity);
        });
    }

    private void setPreviousQueryEntity(SneakPeekListEntity listEntity, Realm realm) {
        SneakPeekListEntity previousList = findPreviousList(listEntity, realm);
        if (previousList != null) {
            // The previous query is copied out of the realm so it can be set on the unmanaged
            // listEntity before that entity is copied in.
            listEntity.setPrevQueryEntity(realm.copyFromRealm(previousList.getCurrentQueryEntity()));
        }
    }

    private SneakPeekListEntity findPreviousList(SneakPeekListEntity listEntity, Realm realm) {
        // Queries through the linked nextQueryEntity with a dotted field path, finding the list
        // whose next page is the one being saved.
        return realm.where(SneakPeekListEntity.class).equalTo("nextQueryEntity.query",
                listEntity.getId()).findFirst();
    }

    public void updateDetails(ArticleDetailEntity articleDetailEntity) {
        Preconditions.checkNonNull(articleDetailEntity);

        L.flow("DETAIL", TAG_REALM).d(DEBUG_MSG_SAVE_TO_REALM);
        // Unlike updateConfig, the store time is overwritten on every save with no check on its
        // current value.
        articleDetailEntity.setStoreTime(StorageTiming.currentTimeSeconds());
        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(articleDetailEntity));
    }

    public Observable<RelatedListEntity> related(String uuid, String serviceId) {
        return RealmExecution.doReturnDeferred(
                realm -> {
                    String articleId = new UuidExtractor(uuid, serviceId).getArticleId();
                    RelatedListEntity entity = realm.where(RelatedListEntity.class)
                            .equalTo(ID, articleId).findFirst();

                    // Like detail, related emits an unmanaged copy rather than the managed row.
                    return entity == null ? Observable.empty() : Observable.just(realm.copyFromRealm(entity));
                }
        );
    }

    public void updateRelated(RelatedListEntity listEntity) {
        Preconditions.checkNonNull(listEntity);

        L.flow("RELATED", TAG_REALM).d(DEBUG_MSG_SAVE_TO_REALM);
        // Related lists are saved with no pruning and no store time.
        RealmExecution.doExecute(realm -> realm.copyToRealmOrUpdate(listEntity));
    }
}
