/*
 * Constructs GalleryDataRepository for Dagger. Because the repository's constructor is
 * package-private, newInstance works only from inside this package. get takes an
 * OnetDataStoreFactory from the Provider each time and builds a new instance, doing no caching
 * itself. Any @Singleton sharing must come from whatever holds this factory.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class GalleryDataRepository_Factory implements Factory<GalleryDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public GalleryDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public GalleryDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static GalleryDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new GalleryDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static GalleryDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new GalleryDataRepository(onetDataStoreFactory);
  }
}
