/*
 * Builds the OperatorRepository binding from four dependencies: a Context, a RestApiService, a
 * ChannelCache and an ApplicationStorage. It forwards them to
 * ApplicationModule.provideOperatorRepository. The instance path keeps a provider for each and
 * resolves all four on every get(). The static provideOperatorRepository accepts them directly. A
 * null repository from the module becomes a NullPointerException on either path.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.ChannelCache;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class ApplicationModule_ProvideOperatorRepositoryFactory implements Factory<OperatorRepository> {
  /**
   * The module whose provideOperatorRepository decides how the four inputs are combined.
   */
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  /**
   * Network API source passed as the second argument.
   */
  private final Provider<RestApiService> restApiServiceProvider;

  /**
   * Channel cache passed as the third argument.
   */
  private final Provider<ChannelCache> channelCacheProvider;

  /**
   * Despite its name, this provider yields an ApplicationStorage, which becomes the module's
   * fourth argument.
   */
  private final Provider<ApplicationStorage> appPreferencesProvider;

  public ApplicationModule_ProvideOperatorRepositoryFactory(ApplicationModule module, Provider<Context> contextProvider, Provider<RestApiService> restApiServiceProvider, Provider<ChannelCache> channelCacheProvider, Provider<ApplicationStorage> appPreferencesProvider) {  
    this.module = module;
    this.contextProvider = contextProvider;
    this.restApiServiceProvider = restApiServiceProvider;
    this.channelCacheProvider = channelCacheProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Resolves context, API service, cache and storage in that order. A failure in an earlier
   * provider stops later ones from being called. A null result triggers checkNotNull's
   * NullPointerException.
   */
  @Override
  public OperatorRepository get() {  
    return Preconditions.checkNotNull(
        module.provideOperatorRepository(contextProvider.get(), restApiServiceProvider.get(), channelCacheProvider.get(), appPreferencesProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor with the same five arguments; no provider is called yet.
   */
  public static ApplicationModule_ProvideOperatorRepositoryFactory create(ApplicationModule module, Provider<Context> contextProvider, Provider<RestApiService> restApiServiceProvider, Provider<ChannelCache> channelCacheProvider, Provider<ApplicationStorage> appPreferencesProvider) {  
    return new ApplicationModule_ProvideOperatorRepositoryFactory(module, contextProvider, restApiServiceProvider, channelCacheProvider, appPreferencesProvider);
  }

  /**
   * For callers with all four dependencies already resolved; the null check is unchanged.
   */
  public static OperatorRepository provideOperatorRepository(ApplicationModule module, Context context, RestApiService service, ChannelCache cache, ApplicationStorage storage) {  
    return Preconditions.checkNotNull(
        module.provideOperatorRepository(context, service, cache, storage), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
