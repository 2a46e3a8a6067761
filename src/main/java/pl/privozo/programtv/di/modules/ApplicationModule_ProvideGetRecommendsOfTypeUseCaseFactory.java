/*
 * Supplies GetRecommendsOfTypeUseCase objects to the Dagger graph by delegating to
 * ApplicationModule.provideGetRecommendsOfTypeUseCase. The instance path holds three providers and
 * resolves them again on every get(). The static provideGetRecommendsOfTypeUseCase takes
 * dependencies that are already resolved. Both paths reject a null result from the module.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetRecommendsOfTypeUseCase;
import pl.privozo.programtv.domain.repository.EntryRepository;

public final class ApplicationModule_ProvideGetRecommendsOfTypeUseCaseFactory implements Factory<GetRecommendsOfTypeUseCase> {
  /**
   * The module whose provider method builds the use case; this factory only gathers that method's
   * arguments.
   */
  private final ApplicationModule module;

  private final Provider<EntryRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideGetRecommendsOfTypeUseCaseFactory(ApplicationModule module, Provider<EntryRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Resolves the entry repository, then the executor, then the post-execution thread, in Java's
   * left-to-right argument order, and passes them to the module. If the module returns null,
   * checkNotNull throws NullPointerException with the message below, so null never reaches an
   * injection site.
   */
  @Override
  public GetRecommendsOfTypeUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideGetRecommendsOfTypeUseCase(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor; it stores the providers without calling them, so nothing
   * is resolved until get().
   */
  public static ApplicationModule_ProvideGetRecommendsOfTypeUseCaseFactory create(ApplicationModule module, Provider<EntryRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new ApplicationModule_ProvideGetRecommendsOfTypeUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Applies the same null check as get(), for callers that already hold the three dependencies.
   */
  public static GetRecommendsOfTypeUseCase provideGetRecommendsOfTypeUseCase(ApplicationModule module, EntryRepository repository, ThreadExecutor executor, PostExecutionThread thread) {  
    return Preconditions.checkNotNull(
        module.provideGetRecommendsOfTypeUseCase(repository, executor, thread), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
