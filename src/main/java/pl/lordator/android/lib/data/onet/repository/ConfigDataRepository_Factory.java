/*
 * Hands Dagger a way to build ConfigDataRepository. On each get it obtains an OnetDataStoreFactory
 * from the wrapped Provider and constructs a fresh repository through newInstance. create is the
 * static entry point that wraps a provider, and newInstance constructs directly when the factory
 * object is already in hand.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class ConfigDataRepository_Factory implements Factory<ConfigDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ConfigDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ConfigDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ConfigDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ConfigDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static ConfigDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ConfigDataRepository(onetDataStoreFactory);
  }
}
