/*
 * Chooses, for each kind of content, between a disk store and a cloud store: it reads disk first
 * and falls back to the cloud when the disk observable completes empty. Cloud results are mapped
 * to entities, tagged with an id, written to disk through doOnNext and then mapped to domain
 * models, so a later disk read can find them. Methods with a fromCloud flag skip the disk read
 * when it is true. Search goes only to the cloud, and region lookups go to a RegionRetriever built
 * over the same two stores.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import javax.inject.Inject;
import javax.inject.Singleton;

import pl.lordator.android.lib.data.onet.UuidExtractor;
import pl.lordator.android.lib.data.onet.datasource.entity.ArticleDetailEntity;
import pl.lordator.android.lib.data.onet.datasource.entity.RelatedListEntity;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.model.related.RelatedList;
import pl.lordator.android.lib.domain.gallery.model.Gallery;
import pl.lordator.android.lib.domain.onet.model.Config;
import pl.lordator.android.lib.domain.onet.model.Magazine;
import pl.lordator.android.lib.domain.onet.model.NewsOfTheDay;
import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.model.Region;
import pl.lordator.android.lib.domain.onet.model.SneakPeekList;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.Unit;
import pl.lordator.lib.api.onet.OnetApiConfig;

import rx.Observable;

/**
 * The singleton scope matters for gallery, because every caller then shares one galleryMapper and
 * its lock.
 */
@Singleton
public class OnetDataStoreFactory {

  private OnetApiConfig apiConfig;
  private final DiskOnetDataStore diskOnetDataStore;
  private final CloudOnetDataStore cloudOnetDataStore;
  private final ConfigMapper configMapper;
  private final DetailsMapper detailsMapper;
  private final MagazineMapper magazineMapper;
  private final SneakPeekListMapper sneakPeekListMapper;
  private final GalleryMapper galleryMapper;
  private final ArticleIdMapper articleIdMapper;
  private final RelatedMapper relatedMapper;
  private ListQueryMapper listQueryMapper;
  private SearchToNextQueryMapper searchToNextQueryMapper;
  private final RegionRetriever regionRetriever;

  @Inject
  public OnetDataStoreFactory(OnetApiConfig apiConfig, DiskOnetDataStore diskOnetDataStore, CloudOnetDataStore cloudOnetDataStore, ConfigMapper configMapper, DetailsMapper detailsMapper, MagazineMapper magazineMapper, SneakPeekListMapper sneakPeekListMapper, GalleryMapper galleryMapper, ArticleIdMapper articleIdMapper, RelatedMapper relatedMapper, ListQueryMapper listQueryMapper, SearchToNextQueryMapper searchToNextQueryMapper) {
    Preconditions.checkNonNull(apiConfig, diskOnetDataStore, cloudOnetDataStore, configMapper, sneakPeekListMapper);
    this.apiConfig = apiConfig;
    this.diskOnetDataStore = diskOnetDataStore;
    this.cloudOnetDataStore = cloudOnetDataStore;
    this.configMapper = configMapper;
    this.detailsMapper = detailsMapper;
    this.magazineMapper = magazineMapper;
    this.sneakPeekListMapper = sneakPeekListMapper;
    this.galleryMapper = galleryMapper;
    this.articleIdMapper = articleIdMapper;
    this.relatedMapper = relatedMapper;
    this.listQueryMapper = listQueryMapper;
    this.searchToNextQueryMapper = searchToNextQueryMapper;
    // Created here rather than injected, so the retriever works over exactly the two stores this
    // object holds.
    this.regionRetriever = new RegionRetriever(diskOnetDataStore, cloudOnetDataStore);
  }

  /**
   * defer keeps the cloud request and its disk write from being built until the disk observable
   * completes without a config.
   */
  private Observable<Config> config(String appname) {
    return diskOnetDataStore
        .config(appname)
        .switchIfEmpty(Observable.defer(() -> getConfigFromCloud(appname)));
  }

  /**
   * true forces a network fetch that also overwrites the stored config; false tries disk and falls
   * back to the cloud. Both paths use the app name from apiConfig as the key.
   */
  public Observable<Config> config(boolean fromCloud) {
    String appname = apiConfig.getAppName();
    return fromCloud ? getConfigFromCloud(appname) : config(appname);
  }

  /**
   * Each emitted config becomes an entity, gets the app name through updateId, is saved, and is
   * converted back to the domain model; nothing is saved if the cloud emits nothing.
   */
  private Observable<Config> getConfigFromCloud(String appname) {
    return cloudOnetDataStore.config()
        .map(configMapper::toEntity)
        .map(entity -> entity.updateId(appname))
        .doOnNext(diskOnetDataStore::updateConfig)
        .map(configMapper::toDomain);
  }

  public Observable<Integer> timeElapsedSinceLastConfigDownload() {
    return diskOnetDataStore.timeElapsedSinceLastConfigDownload(apiConfig.getAppName());
  }

  /**
   * Unlike the other cloud fallbacks, the news of the day from the cloud is passed through as is,
   * with no mapping and no disk write in this class.
   */
  public Observable<NewsOfTheDay> newsOfTheDay() {
    return diskOnetDataStore
        .newsOfTheDay()
        .switchIfEmpty(Observable.defer(cloudOnetDataStore::newsOfTheDay));
  }

  public Observable<NewsOfTheDay> newsOfTheDay(boolean fromCloud) {
    return fromCloud ? cloudOnetDataStore.newsOfTheDay() : newsOfTheDay();
  }

  public Observable<Boolean> hasListenedTo(NewsOfTheDay newsOfTheDay) {
    return diskOnetDataStore.hasListenedTo(newsOfTheDay);
  }

  public Observable<Unit> setHasListenedTo(NewsOfTheDay newsOfTheDay, boolean hasListenedTo) {
    return diskOnetDataStore.setHasListenedTo(newsOfTheDay, hasListenedTo);
  }

  /**
   * The cloud observable is passed directly, not deferred, so getMagazineFromCloud, and
   * listQueryMapper.map with it, runs on every call; the disk result only decides whether that
   * observable is subscribed.
   */
  public Observable<Magazine> magazine(NextQuery query) {
    return diskOnetDataStore.magazine(query).switchIfEmpty(getMagazineFromCloud(query));
  }

  public Observable<Magazine> magazine(NextQuery query, boolean fromCloud) {
    return fromCloud ? getMagazineFromCloud(query) : magazine(query);
  }

  private Observable<Magazine> getMagazineFromCloud(NextQuery query) {
    // The caller's query text is given to updateId before the save, so the saved entity carries
    // the same string the caller passed in.
    return cloudOnetDataStore
        .magazine(listQueryMapper.map(query))
        .map(magazineMapper::toEntity)
        .map(entity -> entity.updateId(query.getQuery()))
        .doOnNext(diskOnetDataStore::updateMagazine)
        .map(magazineMapper::toDomain);
  }

  public Observable<SneakPeekList> list(NextQuery query) {
    return list(query, false);
  }

  /**
   * Same disk-then-cloud order as magazine, with the cloud observable built at call time as the
   * switchIfEmpty argument.
   */
  public Observable<SneakPeekList> list(NextQuery query, boolean fromCloud) {
    return fromCloud ? getListFromCloud(query)
        : diskOnetDataStore.list(query).switchIfEmpty(getListFromCloud(query));
  }

  /**
   * Instead of a separate id step, the mapper copies information from the original NextQuery onto
   * the entity, before it is saved and converted.
   */
  private Observable<SneakPeekList> getListFromCloud(NextQuery query) {
    return cloudOnetDataStore
        .list(listQueryMapper.map(query))
        .map(listResult -> sneakPeekListMapper.mapToEntityAndSetInfoFromQuery(listResult, query))
        .doOnNext(diskOnetDataStore::updateList)
        .map(sneakPeekListMapper::toDomain);
  }

  /**
   * Cloud only: the NextQuery goes through searchToNextQueryMapper, and results pass through the
   * entity form to the domain model without being written to disk.
   */
  public Observable<SneakPeekList> search(NextQuery query) {
    return cloudOnetDataStore
        .search(searchToNextQueryMapper.map(query))
        .map(sneakPeekListMapper::toEntity)
        .map(sneakPeekListMapper::toDomain);
  }

  public Observable<Article> detail(String articleUuid, String serviceUuid) {
    return detailEntity(articleUuid, serviceUuid).map(detailsMapper::toDomain);
  }

  /**
   * Public so callers such as gallery can work on the stored entity rather than the domain
   * Article; a disk miss is fetched from the cloud lazily and saved.
   */
  public Observable<ArticleDetailEntity> detailEntity(String articleUuid, String serviceUuid) {
    return diskOnetDataStore.detail(articleUuid, serviceUuid)
      .switchIfEmpty(Observable.defer(() -> getDetailFromCloud(articleUuid, serviceUuid)));
  }

  public Observable<Article> detail(String articleUuid, String serviceUuid, boolean fromCloud,
    GetArticle.GetPaidArticle paidArticle) {
    return fromCloud ?
      getDetailFromCloud(articleUuid, serviceUuid).map(entity -> detailsMapper.toDomain(entity, paidArticle))
      : detailEntity(articleUuid, serviceUuid).map(entity -> detailsMapper.toDomain(entity, paidArticle));
  }

  /**
   * The id comes from UuidExtractor on the same article and service uuid pair that detailEntity
   * passes to the disk lookup.
   */
  private Observable<ArticleDetailEntity> getDetailFromCloud(String articleUuid, String serviceUuid) {
    // The save in doOnNext comes after the id is set, so the stored copy already carries the
    // extracted article id.
    return cloudOnetDataStore.detail(articleUuid, serviceUuid)
      .map(detailsMapper::toEntity)
      .map(entity -> entity.updateId(new UuidExtractor(articleUuid, serviceUuid).getArticleId()))
      .doOnNext(diskOnetDataStore::updateDetails);
  }

  /**
   * A null categoryId is what reaches the cloud request when disk has nothing.
   */
  public Observable<RelatedList> related(String articleUuid, String serviceUuid) {
    return related(articleUuid, serviceUuid, null);
  }

  public Observable<RelatedList> related(String articleUuid, String serviceUuid, String categoryId) {
    return diskOnetDataStore
      .related(articleUuid, serviceUuid)
      .switchIfEmpty(Observable.defer(() -> getRelatedFromCloud(articleUuid, serviceUuid, categoryId)))
      .map(relatedMapper::toDomain);
  }

  private Observable<RelatedListEntity> getRelatedFromCloud(String articleUuid, String serviceUuid) {
    return getRelatedFromCloud(articleUuid, serviceUuid, null);
  }

  private Observable<RelatedListEntity> getRelatedFromCloud(String articleUuid, String serviceUuid,
      String categoryId) {
    // The id is set with setId inside doOnNext just before updateRelated, so the stored and the
    // emitted entity are the same object with the same id.
    return cloudOnetDataStore.suggested(articleUuid, serviceUuid, categoryId)
      .map(relatedMapper::toEntity)
      .doOnNext(entity -> {
        entity.setId(new UuidExtractor(articleUuid, serviceUuid).getArticleId());
        diskOnetDataStore.updateRelated(entity);
      });
  }

  public Observable<String> articleId(String url) {
    return diskOnetDataStore.articleId(url)
      .switchIfEmpty(Observable.defer(() -> getArticleIdFromCloud(url)));
  }

  private Observable<String> getArticleIdFromCloud(String url) {
    // An empty metadata list is filtered out, so the result completes with no item and nothing is
    // saved; when there are several entries only the first is used.
    return cloudOnetDataStore.detailMetaByUrl(url)
      .filter(list -> list.size() >  0)
      .map(list -> list.get(0))
      .map(articleIdMapper::toEntity)
      .doOnNext(diskOnetDataStore::updateArticleId)
      .map(articleIdMapper::toDomain);
  }

  /**
   * The image uuid is set on the mapper together with each mapping, while holding the mapper's
   * lock.
   */
  public Observable<Gallery> gallery(String articleUuid, String serviceUuid, String imgUUid) {
    return detailEntity(articleUuid, serviceUuid).map(entity -> {
      // Without the lock, another thread could change the image uuid on this shared mapper between
      // the setter and the map call.
      synchronized (galleryMapper) {
        galleryMapper.setImageUUid(imgUUid);
        return galleryMapper.map(entity);
      }
    });
  }

  public Observable<Region> regionBasedOnLocation(float latitude, float longitude) {
    return regionRetriever.region(latitude, longitude);
  }
}
