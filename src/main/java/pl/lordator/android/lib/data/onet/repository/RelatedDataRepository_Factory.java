/*
 * Provides RelatedDataRepository instances to Dagger. Whenever get runs, it asks the Provider for
 * an OnetDataStoreFactory and creates a fresh repository via newInstance, the one place that calls
 * the constructor. create wraps a provider in this factory, and newInstance can be called directly
 * with a ready dependency.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class RelatedDataRepository_Factory implements Factory<RelatedDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public RelatedDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public RelatedDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static RelatedDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new RelatedDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static RelatedDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new RelatedDataRepository(onetDataStoreFactory);
  }
}
