/*
 * Supplies a GetChannelShowByDateUseCase, the widest factory here, by resolving five dependencies
 * and passing them to ApplicationModule.provideGetChannelShowByDateUseCase. Besides the
 * EntryRepository and the executor pair, it also receives the DailyChannelShowCache and a
 * DeviceInfoRepository. The DailyChannelShowCache type is also a dependency of the EntryRepository
 * factory, so the repository and the use case can reach the same cache if its provider returns a
 * shared instance. Each get() queries all five providers afresh, and the static proxy takes the
 * five instances directly.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelShowByDateUseCase;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;

public final class ApplicationModule_ProvideGetChannelShowByDateUseCaseFactory
    implements
        Factory<GetChannelShowByDateUseCase> {

  private final ApplicationModule module;

  private final Provider<EntryRepository> repositoryProvider;

  /**
   * Daily show cache handed to the use case directly, in addition to any cache the repository was
   * built with.
   */
  private final Provider<DailyChannelShowCache> dailyChannelShowCacheProvider;

  /**
   * Source of the device information repository, a dependency the other use case factories here do
   * not take.
   */
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Arguments are stored unchecked and in this parameter order, which must match the order get()
   * passes them to the module.
   */
  public ApplicationModule_ProvideGetChannelShowByDateUseCaseFactory(ApplicationModule module,
      Provider<EntryRepository> repositoryProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dailyChannelShowCacheProvider = dailyChannelShowCacheProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetChannelShowByDateUseCase get() {
    // Five providers are queried left to right, entry repository, daily cache, device info,
    // executor and thread, before the module method runs; swapping two arguments of the same type
    // would compile yet wire the wrong object. A null result raises a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(
        module.provideGetChannelShowByDateUseCase(
            repositoryProvider.get(),
            dailyChannelShowCacheProvider.get(),
            deviceInfoRepositoryProvider.get(),
            executorProvider.get(),
            threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point mirroring the constructor's parameter order; returns a new factory each
   * call.
   */
  public static ApplicationModule_ProvideGetChannelShowByDateUseCaseFactory create(
      ApplicationModule module,
      Provider<EntryRepository> repositoryProvider,
      Provider<DailyChannelShowCache> dailyChannelShowCacheProvider,
      Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetChannelShowByDateUseCaseFactory(
        module,
        repositoryProvider,
        dailyChannelShowCacheProvider,
        deviceInfoRepositoryProvider,
        executorProvider,
        threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetChannelShowByDateUseCase(EntryRepository,
   * DailyChannelShowCache, DeviceInfoRepository, ThreadExecutor, PostExecutionThread)}.
   */
  public static GetChannelShowByDateUseCase provideGetChannelShowByDateUseCase(
      ApplicationModule instance,
      EntryRepository repository,
      DailyChannelShowCache dailyChannelShowCache,
      DeviceInfoRepository deviceInfoRepository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Same call and null rule as get(), with all five dependencies supplied by the caller.
    return Preconditions.checkNotNull(
        instance.provideGetChannelShowByDateUseCase(
            repository, dailyChannelShowCache, deviceInfoRepository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
