package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetMyOperatorUseCase;
import pl.privozo.programtv.domain.repository.OperatorRepository;

/**
 * Allows fully resolve a requested {@link GetMyOperatorUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetMyOperatorUseCaseFactory implements Factory<GetMyOperatorUseCase> {
  /**
   * One module object serves every use case this factory builds.
   */
  private final ApplicationModule module;
  /**
   * The operator repository is requested again on every get(), so its scope is left to this
   * provider.
   */
  private final Provider<OperatorRepository> repositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetMyOperatorUseCaseFactory}
   */
  public ApplicationModule_ProvideGetMyOperatorUseCaseFactory(
    ApplicationModule module,
    Provider<OperatorRepository> repositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Only stores references; nothing is resolved until get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Every call goes back to the module; this factory keeps no result.
   */
  @Override
  public GetMyOperatorUseCase get() {
    // Arguments are evaluated left to right: repository, worker executor, post-execution thread.
    return provideGetMyOperatorUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetMyOperatorUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param repositoryProvider - {@link OperatorRepository} repository provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetMyOperatorUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetMyOperatorUseCaseFactory create(
    ApplicationModule module,
    Provider<OperatorRepository> repositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetMyOperatorUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetMyOperatorUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param repository - {@link OperatorRepository} repository
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetMyOperatorUseCase}
   */
  public static GetMyOperatorUseCase provideGetMyOperatorUseCase(
    ApplicationModule instance,
    OperatorRepository repository,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // A null from the module is rejected with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
      instance.provideGetMyOperatorUseCase(repository, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
