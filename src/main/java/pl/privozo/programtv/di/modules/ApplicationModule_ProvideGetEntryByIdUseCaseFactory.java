package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.EntryDetailsCache;
import pl.privozo.programtv.domain.cache.EntryDetailsDiscCache;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetEntryByIdUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;

/**
 * Allows fully resolve a requested {@link GetEntryByIdUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetEntryByIdUseCaseFactory implements Factory<GetEntryByIdUseCase> {
  /**
   * The module is reused for every use case this factory builds.
   */
  private final ApplicationModule module;
  private final Provider<EntryRepository> repositoryProvider;
  private final Provider<ChannelRepository> channelRepositoryProvider;
  private final Provider<EntryDetailsDiscCache> entryDetailsDiscCacheProvider;
  private final Provider<EntryDetailsCache> entryDetailsCacheProvider;
  /**
   * Supplies the DeviceInfoRepository argument; it sits fifth, after both caches, matching the
   * module method's parameter list.
   */
  private final Provider<DeviceInfoRepository> deviceInfoRepositorProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetEntryByIdUseCaseFactory}
   */
  public ApplicationModule_ProvideGetEntryByIdUseCaseFactory(
    ApplicationModule module,
    Provider<EntryRepository> repositoryProvider,
    Provider<ChannelRepository> channelRepositoryProvider,
    Provider<EntryDetailsDiscCache> entryDetailsDiscCacheProvider,
    Provider<EntryDetailsCache> entryDetailsCacheProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositorProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Assignment only; no provider is invoked until get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.channelRepositoryProvider = channelRepositoryProvider;
    this.entryDetailsDiscCacheProvider = entryDetailsDiscCacheProvider;
    this.entryDetailsCacheProvider = entryDetailsCacheProvider;
    this.deviceInfoRepositorProvider = deviceInfoRepositorProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Builds through the module on every call; any sharing of the result or its dependencies comes
   * from the module or the providers, not from this factory.
   */
  @Override
  public GetEntryByIdUseCase get() {
    // The disc cache is fetched and passed before the other entry details cache; both have
    // distinct types, so swapping them would not compile.
    return provideGetEntryByIdUseCase(module, repositoryProvider.get(), channelRepositoryProvider.get(), entryDetailsDiscCacheProvider.get(), entryDetailsCacheProvider.get(), deviceInfoRepositorProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetEntryByIdUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param repositoryProvider - {@link EntryRepository} repository provider
   * @param channelRepositoryProvider - {@link ChannelRepository} Channel repository provider
   * @param entryDetailsDiscCacheProvider - {@link EntryDetailsDiscCache} Entry Details disc cache provider
   * @param entryDetailsCacheProvider - {@link EntryDetailsCache} Entry Details cache provider
   * @param deviceInfoRepositorProvider - {@link DeviceInfoRepository} Device Info Repository provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetEntryByIdUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetEntryByIdUseCaseFactory create(
    ApplicationModule module,
    Provider<EntryRepository> repositoryProvider,
    Provider<ChannelRepository> channelRepositoryProvider,
    Provider<EntryDetailsDiscCache> entryDetailsDiscCacheProvider,
    Provider<EntryDetailsCache> entryDetailsCacheProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositorProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Same as the constructor; null arguments are not rejected here.
    return new ApplicationModule_ProvideGetEntryByIdUseCaseFactory(module, repositoryProvider, channelRepositoryProvider, entryDetailsDiscCacheProvider, entryDetailsCacheProvider, deviceInfoRepositorProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetEntryByIdUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param repository - {@link EntryRepository} repository
   * @param channelRepository - {@link ChannelRepository} Channel repository
   * @param entryDetailsDiscCache - {@link EntryDetailsDiscCache} Entry Details disc cache
   * @param entryDetailsCache - {@link EntryDetailsCache} Entry Details cache
   * @param deviceInfoRepository - {@link DeviceInfoRepository} Device Info Repository
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetEntryByIdUseCase}
   */
  public static GetEntryByIdUseCase provideGetEntryByIdUseCase(
    ApplicationModule instance,
    EntryRepository repository,
    ChannelRepository channelRepository,
    EntryDetailsDiscCache entryDetailsDiscCache,
    EntryDetailsCache entryDetailsCache,
    DeviceInfoRepository deviceInfoRepository,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // Turns a null result from the module into a NullPointerException with this message, so
    // consumers can rely on a non-null use case.
    return Preconditions.checkNotNull(
      instance.provideGetEntryByIdUseCase(repository, channelRepository, entryDetailsDiscCache, entryDetailsCache, deviceInfoRepository, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
