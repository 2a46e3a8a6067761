/*
 * Creates an AddAllChannelsUseCase by passing a ChannelRepository, an OperatorRepository, a
 * ThreadExecutor and a PostExecutionThread to ApplicationModule.provideAddAllChannelsUseCase. get
 * resolves the four Providers on every call and forwards them to the static
 * provideAddAllChannelsUseCase, which throws a NullPointerException if the module returns null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.AddAllChannelsUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;

public final class ApplicationModule_ProvideAddAllChannelsUseCaseFactory implements Factory<AddAllChannelsUseCase> {
  private final ApplicationModule module;

  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<OperatorRepository> operatorRepositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideAddAllChannelsUseCaseFactory(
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
   * Java evaluates the arguments left to right, so the Providers are asked in the order
   * repository, operator repository, executor, thread. The factory keeps no result between calls.
   */
  @Override
  public AddAllChannelsUseCase get() {
    return provideAddAllChannelsUseCase(
        module,
        repositoryProvider.get(),
        operatorRepositoryProvider.get(),
        executorProvider.get(),
        threadProvider.get());
  }

  /**
   * Equivalent to the constructor; it builds the factory through a static method and adds no extra
   * checks.
   */
  public static ApplicationModule_ProvideAddAllChannelsUseCaseFactory create(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<OperatorRepository> operatorRepositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideAddAllChannelsUseCaseFactory(
        module,
        repositoryProvider,
        operatorRepositoryProvider,
        executorProvider,
        threadProvider);
  }

  /**
   * Usable without Providers when the four collaborators are already at hand. The message passed
   * to checkNotNull is what a caller sees if the module returns null.
   */
  public static AddAllChannelsUseCase provideAddAllChannelsUseCase(
      ApplicationModule instance,
      ChannelRepository repository,
      OperatorRepository operatorRepository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    return Preconditions.checkNotNull(
        instance.provideAddAllChannelsUseCase(
            repository, operatorRepository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
