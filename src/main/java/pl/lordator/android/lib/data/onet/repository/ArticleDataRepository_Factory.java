/*
 * Supplies ArticleDataRepository instances for Dagger. get asks the stored Provider for an
 * OnetDataStoreFactory on every call and passes it to newInstance, which calls the constructor
 * directly, so each get builds a new repository. create wraps a provider in a new factory, and
 * newInstance also serves callers that already hold the dependency.
 */
package pl.lordator.android.lib.data.onet.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.data.onet.datasource.store.OnetDataStoreFactory;

public final class ArticleDataRepository_Factory implements Factory<ArticleDataRepository> {
  private final Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider;

  public ArticleDataRepository_Factory(Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    this.onetDataStoreFactoryProvider = onetDataStoreFactoryProvider;
  }

  @Override
  public ArticleDataRepository get() {
    return newInstance(onetDataStoreFactoryProvider.get());
  }

  public static ArticleDataRepository_Factory create(
      Provider<OnetDataStoreFactory> onetDataStoreFactoryProvider) {
    return new ArticleDataRepository_Factory(onetDataStoreFactoryProvider);
  }

  public static ArticleDataRepository newInstance(OnetDataStoreFactory onetDataStoreFactory) {
    return new ArticleDataRepository(onetDataStoreFactory);
  }
}
