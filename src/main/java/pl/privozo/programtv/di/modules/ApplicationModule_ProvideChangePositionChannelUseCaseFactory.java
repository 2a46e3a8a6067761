/*
 * Produces a ChangePositionChannelUseCase from a ChannelRepository, a ThreadExecutor and a
 * PostExecutionThread by delegating to ApplicationModule.provideChangePositionChannelUseCase. get
 * resolves the three Providers on each call and passes them to the static
 * provideChangePositionChannelUseCase, which throws a NullPointerException if the module returns
 * null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.ChangePositionChannelUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

public final class ApplicationModule_ProvideChangePositionChannelUseCaseFactory implements Factory<ChangePositionChannelUseCase> {
  private final ApplicationModule module;

  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideChangePositionChannelUseCaseFactory(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * The Providers are asked repository first, then executor, then thread. A failure in one leaves
   * the later ones unasked, and no result is kept for the next call.
   */
  @Override
  public ChangePositionChannelUseCase get() {
    return provideChangePositionChannelUseCase(
        module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Same as the constructor, with the parameters in the same order.
   */
  public static ApplicationModule_ProvideChangePositionChannelUseCaseFactory create(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideChangePositionChannelUseCaseFactory(
        module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Lets a caller supply the three collaborators directly. The null check keeps a null use case
   * from reaching code that asked the factory for one.
   */
  public static ChangePositionChannelUseCase provideChangePositionChannelUseCase(
      ApplicationModule instance,
      ChannelRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    return Preconditions.checkNotNull(
        instance.provideChangePositionChannelUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
