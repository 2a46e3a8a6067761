package pl.privozo.programtv.di.modules;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.cache.ChannelShowCache;
import pl.privozo.programtv.domain.cache.DailyChannelShowCache;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelsShowUseCase;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.EntryRepository;

/**
 * Allows fully resolve a requested {@link GetChannelsShowUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetChannelsShowUseCaseFactory implements Factory<GetChannelsShowUseCase> {
  /**
   * One module object serves every get() call of this factory.
   */
  private final ApplicationModule module;
  /**
   * The Android Context comes through a provider like the rest and is fetched again on each get();
   * its lifetime is whatever that provider supplies.
   */
  private final Provider<Context> contextProvider;
  private final Provider<EntryRepository> repositoryProvider;
  private final Provider<ChannelShowCache> channelShowCacheProvider;
  private final Provider<DailyChannelShowCache> dailyChannelShowCacheProvider;
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetChannelsShowUseCaseFactory}
   */
  public ApplicationModule_ProvideGetChannelsShowUseCaseFactory(
    ApplicationModule module,
    Provider<Context> contextProvider,
    Provider<EntryRepository> repositoryProvider,
    Provider<ChannelShowCache> channelShowCacheProvider,
    Provider<DailyChannelShowCache> dailyChannelShowCacheProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Only stores references; a missing dependency fails later, inside get().
    this.module = module;
    this.contextProvider = contextProvider;
    this.repositoryProvider = repositoryProvider;
    this.channelShowCacheProvider = channelShowCacheProvider;
    this.dailyChannelShowCacheProvider = dailyChannelShowCacheProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * No caching here: each call goes back to the module and every provider.
   */
  @Override
  public GetChannelsShowUseCase get() {
    // Arguments are evaluated left to right, so the Context is obtained first and the
    // post-execution thread last, in the module method's parameter order.
    return provideGetChannelsShowUseCase(module, contextProvider.get(), repositoryProvider.get(), channelShowCacheProvider.get(), dailyChannelShowCacheProvider.get(), deviceInfoRepositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetChannelsShowUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param contextProvider - {@link Context} provider
   * @param repositoryProvider - {@link EntryRepository} repository provider
   * @param channelShowCacheProvider - {@link ChannelShowCache} cache provider
   * @param dailyChannelShowCacheProvider - {@link DailyChannelShowCache} Daily Cache provider
   * @param deviceInfoRepositoryProvider - {@link DeviceInfoRepository} Device Info Repository provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetChannelsShowUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetChannelsShowUseCaseFactory create(
    ApplicationModule module,
    Provider<Context> contextProvider,
    Provider<EntryRepository> repositoryProvider,
    Provider<ChannelShowCache> channelShowCacheProvider,
    Provider<DailyChannelShowCache> dailyChannelShowCacheProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Same as calling the constructor; the arguments are passed through unchecked.
    return new ApplicationModule_ProvideGetChannelsShowUseCaseFactory(module, contextProvider, repositoryProvider, channelShowCacheProvider, dailyChannelShowCacheProvider, deviceInfoRepositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetChannelsShowUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param context - {@link Context} context
   * @param repository - {@link EntryRepository} repository
   * @param channelShowCache - {@link ChannelShowCache} cache
   * @param dailyChannelShowCache - {@link DailyChannelShowCache} Daily Cache
   * @param deviceInfoRepository - {@link DeviceInfoRepository} Device Info Repository
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetChannelsShowUseCase}
   */
  public static GetChannelsShowUseCase provideGetChannelsShowUseCase(
    ApplicationModule instance,
    Context context,
    EntryRepository repository,
    ChannelShowCache channelShowCache,
    DailyChannelShowCache dailyChannelShowCache,
    DeviceInfoRepository deviceInfoRepository,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // If the module returns null, this throws a NullPointerException with the given message
    // instead of returning it.
    return Preconditions.checkNotNull(
      instance.provideGetChannelsShowUseCase(context, repository, channelShowCache, dailyChannelShowCache, deviceInfoRepository, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
