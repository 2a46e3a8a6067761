/*
 * Creates ArticleIdDataRepository objects on demand. Each get call fetches an OnetDataStoreFactory
 * from the held Provider and routes it through newInstance into the constructor, so repeated calls
 * yield separate repositories. The static create method builds the factory around a provider,
 * while newInstance skips the provider when the dependency is already available.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class ArticleIdDataRepository_Factory implements Factory<ArticleIdDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ArticleIdDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ArticleIdDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ArticleIdDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ArticleIdDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static ArticleIdDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ArticleIdDataRepository(onetDataStoreFactory);
  }
}
