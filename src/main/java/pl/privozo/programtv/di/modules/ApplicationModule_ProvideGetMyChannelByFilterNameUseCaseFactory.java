package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetMyChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

/**
 * Allows fully resolve a requested {@link GetMyChannelByFilterNameUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory implements Factory<GetMyChannelByFilterNameUseCase> {
  /**
   * The module instance is shared by every get() call on this factory.
   */
  private final ApplicationModule module;
  /**
   * The channel repository is requested again on each get(), so its scope is set by this provider.
   */
  private final Provider<ChannelRepository> repositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory}
   */
  public ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory(
    ApplicationModule module,
    Provider<ChannelRepository> repositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Stores references only; nothing is resolved yet.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Each call delegates to the module, with no caching in this factory.
   */
  @Override
  public GetMyChannelByFilterNameUseCase get() {
    // Arguments are resolved left to right: repository, then worker executor, then post-execution
    // thread.
    return provideGetMyChannelByFilterNameUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param repositoryProvider - {@link ChannelRepository} repository provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory create(
    ApplicationModule module,
    Provider<ChannelRepository> repositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetMyChannelByFilterNameUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetMyChannelByFilterNameUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param repository - {@link ChannelRepository} repository
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetMyChannelByFilterNameUseCase}
   */
  public static GetMyChannelByFilterNameUseCase provideGetMyChannelByFilterNameUseCase(
    ApplicationModule instance,
    ChannelRepository repository,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // A null use case from the module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
      instance.provideGetMyChannelByFilterNameUseCase(repository, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
