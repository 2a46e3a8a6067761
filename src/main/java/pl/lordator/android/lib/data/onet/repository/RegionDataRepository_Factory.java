/*
 * Builds RegionDataRepository for Dagger's object graph. get retrieves an OnetDataStoreFactory
 * from the stored Provider on every invocation and uses newInstance to construct a new repository,
 * with nothing cached between calls. create wraps a provider, and newInstance constructs directly
 * from an existing store factory.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class RegionDataRepository_Factory implements Factory<RegionDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public RegionDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public RegionDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static RegionDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new RegionDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static RegionDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new RegionDataRepository(onetDataStoreFactory);
  }
}
