/*
 * Builds DiskOnetDataStore instances for Dagger from seven providers: five domain mappers, an
 * OldEntitiesRemover and an ArticleIdDomainMapper. create wraps the providers in a new factory,
 * get pulls one value from each provider and passes them to newInstance, and newInstance calls the
 * DiskOnetDataStore constructor. The factory caches nothing, so each get call produces a new
 * store. Any sharing of one store must come from the component that uses this factory.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.domain.ConfigDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.MagazineDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.NewsOfTheDayDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.RegionDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.SneakPeekListDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.domain.article.ArticleIdDomainMapper;
import pl.lordator.android.lib.data.onet.datasource.remover.OldEntitiesRemover;

public final class DiskOnetDataStore_Factory implements Factory<DiskOnetDataStore> {
  /**
   * Each provider field is read only inside get, once per call, so dependencies are resolved when
   * a store is built, not when the factory is made.
   */
  private final Provider<ConfigDomainMapper> configDomainMapperProvider;

  private final Provider<MagazineDomainMapper> magazineDomainMapperProvider;

  private final Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider;

  private final Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider;

  private final Provider<RegionDomainMapper> regionDomainMapperProvider;

  private final Provider<OldEntitiesRemover> entitiesRemoverProvider;

  private final Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider;

  /**
   * Keeps the providers without calling any of them; nothing is resolved until get runs.
   */
  public DiskOnetDataStore_Factory(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    this.configDomainMapperProvider = configDomainMapperProvider;
    this.magazineDomainMapperProvider = magazineDomainMapperProvider;
    this.sneakPeekListDomainMapperProvider = sneakPeekListDomainMapperProvider;
    this.newsOfTheDayDomainMapperProvider = newsOfTheDayDomainMapperProvider;
    this.regionDomainMapperProvider = regionDomainMapperProvider;
    this.entitiesRemoverProvider = entitiesRemoverProvider;
    this.articleIdDomainMapperProvider = articleIdDomainMapperProvider;
  }

  @Override
  public DiskOnetDataStore get() {
    // Java evaluates these arguments left to right, so the providers are queried in field order,
    // and a provider that throws stops the build before the later ones are asked.
    return newInstance(
        configDomainMapperProvider.get(),
        magazineDomainMapperProvider.get(),
        sneakPeekListDomainMapperProvider.get(),
        newsOfTheDayDomainMapperProvider.get(),
        regionDomainMapperProvider.get(),
        entitiesRemoverProvider.get(),
        articleIdDomainMapperProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; unlike a factory with no dependencies, a new
   * factory object is made on every call.
   */
  public static DiskOnetDataStore_Factory create(
      Provider<ConfigDomainMapper> configDomainMapperProvider,
      Provider<MagazineDomainMapper> magazineDomainMapperProvider,
      Provider<SneakPeekListDomainMapper> sneakPeekListDomainMapperProvider,
      Provider<NewsOfTheDayDomainMapper> newsOfTheDayDomainMapperProvider,
      Provider<RegionDomainMapper> regionDomainMapperProvider,
      Provider<OldEntitiesRemover> entitiesRemoverProvider,
      Provider<ArticleIdDomainMapper> articleIdDomainMapperProvider) {
    return new DiskOnetDataStore_Factory(
        configDomainMapperProvider,
        magazineDomainMapperProvider,
        sneakPeekListDomainMapperProvider,
        newsOfTheDayDomainMapperProvider,
        regionDomainMapperProvider,
        entitiesRemoverProvider,
        articleIdDomainMapperProvider);
  }

  /**
   * Builds a store from values that are already resolved, bypassing the providers; the remover
   * argument fills the OldEntitiesRemover slot of the constructor.
   */
  public static DiskOnetDataStore newInstance(
      ConfigDomainMapper configDomainMapper,
      MagazineDomainMapper magazineDomainMapper,
      SneakPeekListDomainMapper sneakPeekListDomainMapper,
      NewsOfTheDayDomainMapper newsOfTheDayDomainMapper,
      RegionDomainMapper regionDomainMapper,
      OldEntitiesRemover remover,
      ArticleIdDomainMapper articleIdDomainMapper) {
    // Parameter order here matches the DiskOnetDataStore constructor one for one.
    return new DiskOnetDataStore(
        configDomainMapper,
        magazineDomainMapper,
        sneakPeekListDomainMapper,
        newsOfTheDayDomainMapper,
        regionDomainMapper,
        remover,
        articleIdDomainMapper);
  }
}
