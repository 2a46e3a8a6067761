/*
 * Creates an AddChannelUseCase from a ChannelRepository, an OperatorRepository, a ThreadExecutor
 * and a PostExecutionThread by calling ApplicationModule.provideAddChannelUseCase. get resolves
 * the four Providers afresh each time and hands them to the static provideAddChannelUseCase, which
 * converts a null from the module into a NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.AddChannelUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;

public final class ApplicationModule_ProvideAddChannelUseCaseFactory
    implements Factory<AddChannelUseCase> {
  private final ApplicationModule module;

  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<OperatorRepository> operatorRepositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideAddChannelUseCaseFactory(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.operatorRepositoryProvider = operatorRepositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Arguments are resolved left to right, so the repository Provider is asked first and the thread
   * Provider last. If one throws, the later ones are never asked, and nothing is kept for the next
   * call.
   */
  @Override
  public AddChannelUseCase get() {
    return provideAddChannelUseCase(
        module,
        repositoryProvider.get(),
        operatorRepositoryProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  /**
   * Static alternative to the constructor, taking the same Providers in the same order and doing
   * nothing beyond storing them.
   */
  public static ApplicationModule_ProvideAddChannelUseCaseFactory create(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideAddChannelUseCaseFactory(
        module,
        repositoryProvider,
        operatorRepositoryProvider,
        executorProvider,
        threadProvider);
  }

  /**
   * Lets a caller pass the four collaborators directly. The only work besides the module call is
   * the null check, whose message names the broken contract.
   */
  public static AddChannelUseCase provideAddChannelUseCase(
      ApplicationModule instance,
      ChannelRepository repository,
      OperatorRepository operatorRepository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    return Preconditions.checkNotNull(
        instance.provideAddChannelUseCase(
            repository, operatorRepository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
