/*
 * Supplies RestApiService through Dagger's Factory interface. get() reads a RestApi from the
 * provider and builds a new service on each call. create and newInstance offer provider-based and
 * direct construction.
 */
package pl.privozo.programtv.net;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RestApiService_Factory implements Factory<RestApiService> {
  private final Provider<RestApi> apiProvider;

  public RestApiService_Factory(Provider<RestApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public RestApiService get() {
    return newInstance(apiProvider.get());
  }

  public static RestApiService_Factory create(Provider<RestApi> apiProvider) {
    return new RestApiService_Factory(apiProvider);
  }

  /** Proxies {@link RestApiService#RestApiService(RestApi)}. */
  public static RestApiService newInstance(RestApi api) {
    return new RestApiService(api);
  }
}
