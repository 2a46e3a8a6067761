package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetMyChannelUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

/**
 * Allows fully resolve a requested {@link GetMyChannelUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetMyChannelUseCaseFactory implements Factory<GetMyChannelUseCase> {
  /**
   * Every use case from this factory is built by this one module object.
   */
  private final ApplicationModule module;
  /**
   * Held as a provider, so the repository is looked up again on each get().
   */
  private final Provider<ChannelRepository> repositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetMyChannelUseCaseFactory}
   */
  public ApplicationModule_ProvideGetMyChannelUseCaseFactory(
    ApplicationModule module,
    Provider<ChannelRepository> repositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Only stores references; a null provider is found when get() is first called.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * No result is kept, so each call reaches the module again.
   */
  @Override
  public GetMyChannelUseCase get() {
    // Arguments are evaluated left to right, in the module method's parameter order.
    return provideGetMyChannelUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetMyChannelUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param repositoryProvider - {@link ChannelRepository} repository provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetMyChannelUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetMyChannelUseCaseFactory create(
    ApplicationModule module,
    Provider<ChannelRepository> repositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetMyChannelUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetMyChannelUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param repository - {@link ChannelRepository} repository
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetMyChannelUseCase}
   */
  public static GetMyChannelUseCase provideGetMyChannelUseCase(
    ApplicationModule instance,
    ChannelRepository repository,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // Instead of passing on null, this throws a NullPointerException with the given message.
    return Preconditions.checkNotNull(
      instance.provideGetMyChannelUseCase(repository, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
