/*
 * Builds GetRecommendsUseCase objects for the Dagger graph from an EntryRepository, a
 * ThreadExecutor and a PostExecutionThread by calling
 * ApplicationModule.provideGetRecommendsUseCase. get() pulls fresh values from its three providers
 * on each call. The static provideGetRecommendsUseCase skips providers entirely. Either route
 * turns a null module result into a NullPointerException.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetRecommendsUseCase;
import pl.privozo.programtv.domain.repository.EntryRepository;

public final class ApplicationModule_ProvideGetRecommendsUseCaseFactory implements Factory<GetRecommendsUseCase> {
  /**
   * Target of every build call; provideGetRecommendsUseCase on this instance decides what object
   * is returned.
   */
  private final ApplicationModule module;

  private final Provider<EntryRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideGetRecommendsUseCaseFactory(ApplicationModule module, Provider<EntryRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * The providers are asked in argument order, repository first and thread last. Any exception one
   * of them throws stops the build before the module is called.
   */
  @Override
  public GetRecommendsUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideGetRecommendsUseCase(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Creates the factory from the same four arguments as the constructor; the providers stay
   * unresolved here.
   */
  public static ApplicationModule_ProvideGetRecommendsUseCaseFactory create(ApplicationModule module, Provider<EntryRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new ApplicationModule_ProvideGetRecommendsUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Direct route for code holding concrete dependencies; the null check is the same as in get().
   */
  public static GetRecommendsUseCase provideGetRecommendsUseCase(ApplicationModule module, EntryRepository repository, ThreadExecutor executor, PostExecutionThread thread) {  
    return Preconditions.checkNotNull(
        module.provideGetRecommendsUseCase(repository, executor, thread), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
