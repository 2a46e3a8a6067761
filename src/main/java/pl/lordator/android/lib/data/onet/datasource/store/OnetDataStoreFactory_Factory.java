/*
 * Builds OnetDataStoreFactory for Dagger from twelve providers, one for each constructor
 * parameter. create only wraps the providers; get asks each provider once, in field order, and
 * passes the values to newInstance, which calls the constructor. The factory caches nothing
 * itself, so whether callers share one OnetDataStoreFactory depends on the component using this
 * factory and on the class's singleton scope.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.ArticleIdMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.ConfigMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.DetailsMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.GalleryMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.MagazineMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RelatedMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.SneakPeekListMapper;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class OnetDataStoreFactory_Factory implements Factory<OnetDataStoreFactory> {
  /**
   * Providers are held unresolved; none is queried until get runs.
   */
  private final Provider<OnetApiConfig> apiConfigProvider;

  /**
   * The disk and cloud stores obtained here become the pair that the built object reads and writes
   * and that its RegionRetriever is built over.
   */
  private final Provider<DiskOnetDataStore> diskOnetDataStoreProvider;

  private final Provider<CloudOnetDataStore> cloudOnetDataStoreProvider;

  private final Provider<ConfigMapper> configMapperProvider;

  private final Provider<DetailsMapper> detailsMapperProvider;

  private final Provider<MagazineMapper> magazineMapperProvider;

  private final Provider<SneakPeekListMapper> sneakPeekListMapperProvider;

  /**
   * The mapper from this provider becomes the object that OnetDataStoreFactory.gallery locks
   * around while it sets the image uuid and maps.
   */
  private final Provider<GalleryMapper> galleryMapperProvider;

  private final Provider<ArticleIdMapper> articleIdMapperProvider;

  private final Provider<RelatedMapper> relatedMapperProvider;

  /**
   * These two mappers turn a NextQuery into the cloud store's request form, the first for lists
   * and magazines, the second for search.
   */
  private final Provider<ListQueryMapper> listQueryMapperProvider;

  private final Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider;

  /**
   * Stores the twelve providers as given; the order of parameters matches the fields and the
   * target constructor.
   */
  public OnetDataStoreFactory_Factory(Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider,
      Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider,
      Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider) {
    this.apiConfigProvider = apiConfigProvider;
    this.diskOnetDataStoreProvider = diskOnetDataStoreProvider;
    this.cloudOnetDataStoreProvider = cloudOnetDataStoreProvider;
    this.configMapperProvider = configMapperProvider;
    this.detailsMapperProvider = detailsMapperProvider;
    this.magazineMapperProvider = magazineMapperProvider;
    this.sneakPeekListMapperProvider = sneakPeekListMapperProvider;
    this.galleryMapperProvider = galleryMapperProvider;
    this.articleIdMapperProvider = articleIdMapperProvider;
    this.relatedMapperProvider = relatedMapperProvider;
    this.listQueryMapperProvider = listQueryMapperProvider;
    this.searchToNextQueryMapperProvider = searchToNextQueryMapperProvider;
  }

  @Override
  public OnetDataStoreFactory get() {
    // The arguments follow the constructor's parameter order, and a provider that throws stops
    // construction before the later providers are asked.
    return newInstance(
        apiConfigProvider.get(),
        diskOnetDataStoreProvider.get(),
        cloudOnetDataStoreProvider.get(),
        configMapperProvider.get(),
        detailsMapperProvider.get(),
        magazineMapperProvider.get(),
        sneakPeekListMapperProvider.get(),
        galleryMapperProvider.get(),
        articleIdMapperProvider.get(),
        relatedMapperProvider.get(),
        listQueryMapperProvider.get(),
        searchToNextQueryMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; each call returns a new factory over the
   * given providers.
   */
  public static OnetDataStoreFactory_Factory create(Provider<OnetApiConfig> apiConfigProvider,
      Provider<DiskOnetDataStore> diskOnetDataStoreProvider,
      Provider<CloudOnetDataStore> cloudOnetDataStoreProvider,
      Provider<ConfigMapper> configMapperProvider,
      Provider<DetailsMapper> detailsMapperProvider,
      Provider<MagazineMapper> magazineMapperProvider,
      Provider<SneakPeekListMapper> sneakPeekListMapperProvider,
      Provider<GalleryMapper> galleryMapperProvider,
      Provider<ArticleIdMapper> articleIdMapperProvider,
      Provider<RelatedMapper> relatedMapperProvider,
      Provider<ListQueryMapper> listQueryMapperProvider,
      Provider<SearchToNextQueryMapper> searchToNextQueryMapperProvider) {
    return new OnetDataStoreFactory_Factory(
        apiConfigProvider,
        diskOnetDataStoreProvider,
        cloudOnetDataStoreProvider,
        configMapperProvider,
        detailsMapperProvider,
        magazineMapperProvider,
        sneakPeekListMapperProvider,
        galleryMapperProvider,
        articleIdMapperProvider,
        relatedMapperProvider,
        listQueryMapperProvider,
        searchToNextQueryMapperProvider);
  }

  /**
   * Builds directly from resolved values without providers; the constructor it calls passes five
   * of them to Preconditions.checkNonNull and creates the RegionRetriever.
   */
  public static OnetDataStoreFactory newInstance(OnetApiConfig apiConfig,
      DiskOnetDataStore diskOnetDataStore,
      CloudOnetDataStore cloudOnetDataStore,
      ConfigMapper configMapper,
      DetailsMapper detailsMapper,
      MagazineMapper magazineMapper,
      SneakPeekListMapper sneakPeekListMapper,
      GalleryMapper galleryMapper,
      ArticleIdMapper articleIdMapper,
      RelatedMapper relatedMapper,
      ListQueryMapper listQueryMapper,
      SearchToNextQueryMapper searchToNextQueryMapper) {
    return new OnetDataStoreFactory(
        apiConfig,
        diskOnetDataStore,
        cloudOnetDataStore,
        configMapper,
        detailsMapper,
        magazineMapper,
        sneakPeekListMapper,
        galleryMapper,
        articleIdMapper,
        relatedMapper,
        listQueryMapper,
        searchToNextQueryMapper);
  }
}
