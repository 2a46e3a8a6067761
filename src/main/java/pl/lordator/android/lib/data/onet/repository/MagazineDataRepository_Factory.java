/*
 * Wraps construction of MagazineDataRepository for Dagger. Every get requests an
 * OnetDataStoreFactory from the Provider and feeds it to newInstance, which invokes the
 * constructor, so no instance is reused across calls. create builds the factory from a provider,
 * and newInstance is usable alone once a factory is known.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class MagazineDataRepository_Factory implements Factory<MagazineDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public MagazineDataRepository_Factory(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public MagazineDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static MagazineDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new MagazineDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static MagazineDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new MagazineDataRepository(onetDataStoreFactory);
  }
}
