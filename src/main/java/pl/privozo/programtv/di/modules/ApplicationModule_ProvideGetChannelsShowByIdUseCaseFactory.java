package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelsShowByIdUseCase;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;

/**
 * Allows fully resolve a requested {@link GetChannelsShowByIdUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory implements Factory<GetChannelsShowByIdUseCase> {
  /**
   * The same module object is kept for the life of this factory, so every call to get() asks that
   * one module to build the use case.
   */
  private final ApplicationModule module;
  /**
   * Providers are held instead of resolved values, and each get() pulls from all six again, so
   * whether the repository, caches and executors are shared or fresh is decided by those
   * providers.
   */
  private final Provider<EntryRepository> repositoryProvider;
  private final Provider<ChannelShowCache> shortTimeChannelShowCacheProvider;
  private final Provider<DailyChannelShowCache> dailyChannelShowCacheProvider;
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory}
   */
  public ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory(
    ApplicationModule module,
    Provider<EntryRepository> repositoryProvider,
    Provider<ChannelShowCache> shortTimeChannelShowCacheProvider,
    Provider<DailyChannelShowCache> dailyChannelShowCacheProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Nothing is called here; a null provider or module shows up only when get() runs.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.shortTimeChannelShowCacheProvider = shortTimeChannelShowCacheProvider;
    this.dailyChannelShowCacheProvider = dailyChannelShowCacheProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Every call returns whatever the module builds, so a new use case per call unless the module
   * itself reuses one.
   */
  @Override
  public GetChannelsShowByIdUseCase get() {
    // Java evaluates the arguments left to right, so the dependencies are obtained in this order,
    // repository first and post-execution thread last, before the module method runs.
    return provideGetChannelsShowByIdUseCase(module, repositoryProvider.get(), shortTimeChannelShowCacheProvider.get(), dailyChannelShowCacheProvider.get(), deviceInfoRepositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param repositoryProvider - {@link EntryRepository} repository provider
   * @param shortTimeChannelShowCacheProvider - {@link ChannelShowCache} cache provider
   * @param dailyChannelShowCacheProvider - {@link DailyChannelShowCache} Daily Cache provider
   * @param deviceInfoRepositoryProvider - {@link DeviceInfoRepository} Device Info Repository provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory create(
    ApplicationModule module,
    Provider<EntryRepository> repositoryProvider,
    Provider<ChannelShowCache> shortTimeChannelShowCacheProvider,
    Provider<DailyChannelShowCache> dailyChannelShowCacheProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Equivalent to the constructor, with no extra checks on the arguments.
    return new ApplicationModule_ProvideGetChannelsShowByIdUseCaseFactory(module, repositoryProvider, shortTimeChannelShowCacheProvider, dailyChannelShowCacheProvider, deviceInfoRepositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetChannelsShowByIdUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param repository - {@link EntryRepository} repository
   * @param shortTimeChannelShowCache - {@link ChannelShowCache} cache
   * @param dailyChannelShowCache - {@link DailyChannelShowCache} Daily Cache
   * @param deviceInfoRepository - {@link DeviceInfoRepository} Device Info Repository
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetChannelsShowByIdUseCase}
   */
  public static GetChannelsShowByIdUseCase provideGetChannelsShowByIdUseCase(
    ApplicationModule instance,
    EntryRepository repository,
    ChannelShowCache shortTimeChannelShowCache,
    DailyChannelShowCache dailyChannelShowCache,
    DeviceInfoRepository deviceInfoRepository,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // A null from the module becomes a NullPointerException with this message, so get() never
    // hands out null.
    return Preconditions.checkNotNull(
      instance.provideGetChannelsShowByIdUseCase(repository, shortTimeChannelShowCache, dailyChannelShowCache, deviceInfoRepository, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
