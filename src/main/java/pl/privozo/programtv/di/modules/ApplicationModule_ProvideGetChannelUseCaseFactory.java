/*
 * Supplies a GetChannelUseCase by taking an OperatorRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and handing them to
 * ApplicationModule.provideGetChannelUseCase. Unlike the other channel use case factories, its
 * repository dependency is OperatorRepository, not ChannelRepository. Providers are read again on
 * each get(), and the static proxy makes the same null-checked call without them.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelUseCase;
import pl.privozo.programtv.domain.repository.OperatorRepository;

public final class ApplicationModule_ProvideGetChannelUseCaseFactory
    implements
        Factory<GetChannelUseCase> {
  private final ApplicationModule module;

  /**
   * Yields an OperatorRepository, which is the repository type the module expects for this use
   * case.
   */
  private final Provider<OperatorRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Keeps the module and providers without checks; a null argument surfaces only when get() runs.
   */
  public ApplicationModule_ProvideGetChannelUseCaseFactory(ApplicationModule module,
      Provider<OperatorRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetChannelUseCase get() {
    // Resolves repository, executor and thread in that order, then invokes the module; a null use
    // case throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetChannelUseCase(
            repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor that returns a new factory per call.
   */
  public static ApplicationModule_ProvideGetChannelUseCaseFactory create(ApplicationModule module,
      Provider<OperatorRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetChannelUseCaseFactory(
        module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetChannelUseCase(OperatorRepository, ThreadExecutor,
   * PostExecutionThread)}.
   */
  public static GetChannelUseCase provideGetChannelUseCase(ApplicationModule instance,
      OperatorRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Same non-null rule as get(), taking ready instances instead of providers.
    return Preconditions.checkNotNull(
        instance.provideGetChannelUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
