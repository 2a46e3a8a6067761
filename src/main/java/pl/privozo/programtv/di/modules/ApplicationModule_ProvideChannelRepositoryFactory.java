/*
 * Assembles the ChannelRepository from six collaborators: a Context, the REST API service, the
 * categorized channel cache, the device info and operator repositories, and application storage.
 * get() resolves each one through its own provider and passes them in a fixed order to
 * ApplicationModule.provideChannelRepository, then rejects a null result. create and the
 * constructor only store the providers, so no dependency is resolved until get() is called.
 */
package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.CategorizedChannelCache;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;
import pl.privozo.programtv.net.RestApiService;
import pl.privozo.programtv.persistence.ApplicationStorage;

public final class ApplicationModule_ProvideChannelRepositoryFactory
    implements Factory<ChannelRepository> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<RestApiService> restApiServiceProvider;

  private final Provider<CategorizedChannelCache> categorizedChannelCacheProvider;

  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ApplicationStorage> applicationStorageProvider;

  private final Provider<OperatorRepository> operatorRepositoryProvider;

  /**
   * Keeps each provider unresolved, so building the factory does no dependency work; all
   * resolution waits for get().
   */
  public ApplicationModule_ProvideChannelRepositoryFactory(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<RestApiService> restApiServiceProvider,
      Provider<CategorizedChannelCache> categorizedChannelCacheProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<OperatorRepository> operatorRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.restApiServiceProvider = restApiServiceProvider;
    this.categorizedChannelCacheProvider = categorizedChannelCacheProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.applicationStorageProvider = applicationStorageProvider;
    this.operatorRepositoryProvider = operatorRepositoryProvider;
  }

  @Override
  public ChannelRepository get() {
    // Resolves the providers left to right, from the context to the operator repository, on every
    // call. The factory caches nothing, so two get() calls make two module calls. An exception
    // from any provider ends the sequence before the module is reached.
    return provideChannelRepository(module, contextProvider.get(), restApiServiceProvider.get(), categorizedChannelCacheProvider.get(), deviceInfoRepositoryProvider.get(), applicationStorageProvider.get(), operatorRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideChannelRepositoryFactory create(
      ApplicationModule module,
      Provider<Context> contextProvider,
      Provider<RestApiService> restApiServiceProvider,
      Provider<CategorizedChannelCache> categorizedChannelCacheProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ApplicationStorage> applicationStorageProvider,
      Provider<OperatorRepository> operatorRepositoryProvider) {
    return new ApplicationModule_ProvideChannelRepositoryFactory(module, contextProvider, restApiServiceProvider, categorizedChannelCacheProvider, deviceInfoRepositoryProvider, applicationStorageProvider, operatorRepositoryProvider);
  }

  public static ChannelRepository provideChannelRepository(
      ApplicationModule instance,
      Context context,
      RestApiService restApiService,
      CategorizedChannelCache categorizedChannelCache,
      DeviceInfoRepository deviceInfoRepository,
      ApplicationStorage applicationStorage,
      OperatorRepository operatorRepository) {
    // Takes its arguments in the same order that get() resolves them. A null return from the
    // module throws a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideChannelRepository(context, restApiService, categorizedChannelCache, deviceInfoRepository, applicationStorage, operatorRepository), "Cannot return null from a non-@Nullable @Provides method");
  }
}
