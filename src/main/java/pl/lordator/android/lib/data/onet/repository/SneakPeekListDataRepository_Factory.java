/*
 * Dagger factory that builds a SneakPeekListDataRepository from a provided OnetDataStoreFactory.
 * get() asks the provider for a store factory and passes it to newInstance, which calls the
 * constructor directly, while create only wraps a provider for graph wiring.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class SneakPeekListDataRepository_Factory implements Factory<SneakPeekListDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public SneakPeekListDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public SneakPeekListDataRepository get() {
    // Each get() call queries the provider again and constructs a fresh repository, so any sharing
    // depends on the provider's scope.
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static SneakPeekListDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new SneakPeekListDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static SneakPeekListDataRepository newInstance(
      OnetDataStoreFactory onetDataStoreFactory) {
    return new SneakPeekListDataRepository(onetDataStoreFactory);
  }
}
