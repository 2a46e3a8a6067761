/*
 * Dagger Factory for OperatorRepositoryImpl, holding one provider per constructor argument: the
 * REST service, ChannelCache, ApplicationStorage and the dummy operator list. create only stores
 * the providers; get resolves all four on every call and passes them to newInstance, which calls
 * the constructor.
 */
package pl.privozo.programtv.repository;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.ChannelCache;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class OperatorRepositoryImpl_Factory implements Factory<OperatorRepositoryImpl> {
  private final Provider<RestApiService> restApiServiceProvider;

  private final Provider<ChannelCache> channelCacheProvider;

  private final Provider<ApplicationStorage> appPreferenceProvider;

  /**
   * Supplies the dummy operators that OperatorRepositoryImpl appends to server results and maps to
   * a null id.
   */
  private final Provider<List<Operator>> dummyOperatorsProvider;

  public OperatorRepositoryImpl_Factory(
      Provider<RestApiService> restApiServiceProvider,
      Provider<ChannelCache> channelCacheProvider,
      Provider<ApplicationStorage> appPreferenceProvider,
      Provider<List<Operator>> dummyOperatorsProvider) {
    this.restApiServiceProvider = restApiServiceProvider;
    this.channelCacheProvider = channelCacheProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.dummyOperatorsProvider = dummyOperatorsProvider;
  }

  @Override
  public OperatorRepositoryImpl get() {
    // Argument order must match newInstance's parameters, which put ChannelCache second, as the
    // constructor does.
    return newInstance(
        restApiServiceProvider.get(),
        channelCacheProvider.get(),
        appPreferenceProvider.get(),
        dummyOperatorsProvider.get());
  }

  public static OperatorRepositoryImpl_Factory create(
      Provider<RestApiService> restApiServiceProvider,
      Provider<ChannelCache> channelCacheProvider,
      Provider<ApplicationStorage> appPreferenceProvider,
      Provider<List<Operator>> dummyOperatorsProvider) {
    return new OperatorRepositoryImpl_Factory(
        restApiServiceProvider,
        channelCacheProvider,
        appPreferenceProvider,
        dummyOperatorsProvider);
  }

  public static OperatorRepositoryImpl newInstance(
      RestApiService restApiService,
      ChannelCache channelCache,
      ApplicationStorage appPreferences,
      List<Operator> dummyOperators) {
    // The constructor takes the cache before ApplicationStorage, unlike the field order inside
    // OperatorRepositoryImpl.
    return new OperatorRepositoryImpl(
        restApiService,
        channelCache,
        appPreferences,
        dummyOperators);
  }
}
