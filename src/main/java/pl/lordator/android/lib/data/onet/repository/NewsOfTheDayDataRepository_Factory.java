/*
 * Lets Dagger obtain NewsOfTheDayDataRepository objects. Each call to get pulls an
 * OnetDataStoreFactory from the Provider and hands it to the constructor through newInstance,
 * producing a separate repository every time. create packages a provider into a factory, and
 * newInstance suits callers that already hold the store factory.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class NewsOfTheDayDataRepository_Factory implements Factory<NewsOfTheDayDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public NewsOfTheDayDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public NewsOfTheDayDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static NewsOfTheDayDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new NewsOfTheDayDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static NewsOfTheDayDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new NewsOfTheDayDataRepository(onetDataStoreFactory);
  }
}
