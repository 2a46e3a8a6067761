/*
 * Builds CloudOnetDataStore for Dagger by pulling each dependency from its Provider. get() calls
 * the constructor through newInstance with five dependencies, then sets the Moshi field through
 * CloudOnetDataStore_MembersInjector. The returned instance therefore has all six dependencies in
 * place. Each get() call asks every provider again and returns a new instance. create and
 * newInstance are the static entry points for callers holding providers or ready-made
 * dependencies.
 */
package pl.lordator.android.lib.data.onet.datasource.store;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.mapper.store.NewsOfTheDayMapper;
import pl.lordator.android.lib.data.onet.datasource.mapper.store.RegionMapper;
import pl.lordator.lib.api.onet.OnetApi;
import pl.lordator.lib.api.onet.OnetApiConfig;

public final class CloudOnetDataStore_Factory implements Factory<CloudOnetDataStore> {
  private final Provider<OnetApi> apiProvider;

  private final Provider<OnetApiConfig> apiConfigProvider;

  private final Provider<PermanentStore> permanentStoreProvider;

  private final Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider;

  private final Provider<RegionMapper> regionMapperProvider;

  private final Provider<Moshi> moshiProvider;

  public CloudOnetDataStore_Factory(
      Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider,
      Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Moshi> moshiProvider) {
    this.apiProvider = apiProvider;
    this.apiConfigProvider = apiConfigProvider;
    this.permanentStoreProvider = permanentStoreProvider;
    this.newsOfTheDayMapperProvider = newsOfTheDayMapperProvider;
    this.regionMapperProvider = regionMapperProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public CloudOnetDataStore get() {
    CloudOnetDataStore instance = newInstance(
        apiProvider.get(), apiConfigProvider.get(), permanentStoreProvider.get(), newsOfTheDayMapperProvider.get(), regionMapperProvider.get());
    // Moshi is a field rather than a constructor parameter, so it can only be set once the
    // instance exists; search depends on this step.
    CloudOnetDataStore_MembersInjector.injectMoshi(instance, moshiProvider.get());
    return instance;
  }

  public static CloudOnetDataStore_Factory create(
      Provider<OnetApi> apiProvider,
      Provider<OnetApiConfig> apiConfigProvider,
      Provider<PermanentStore> permanentStoreProvider,
      Provider<NewsOfTheDayMapper> newsOfTheDayMapperProvider,
      Provider<RegionMapper> regionMapperProvider,
      Provider<Moshi> moshiProvider) {
    return new CloudOnetDataStore_Factory(
        apiProvider,
        apiConfigProvider,
        permanentStoreProvider,
        newsOfTheDayMapperProvider,
        regionMapperProvider,
        moshiProvider);
  }

  /**
   * Builds the store without the Moshi field; a caller using this directly must still inject moshi
   * before search is called.
   */
  public static CloudOnetDataStore newInstance(
      OnetApi api,
      OnetApiConfig apiConfig,
      PermanentStore permanentStore,
      NewsOfTheDayMapper newsOfTheDayMapper,
      RegionMapper regionMapper) {
    return new CloudOnetDataStore(api, apiConfig, permanentStore, newsOfTheDayMapper, regionMapper);
  }
}
