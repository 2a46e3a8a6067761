/*
 * Produces GetReinstallAppRemoteConfigUseCase for the Dagger graph. It resolves a
 * RemoteConfigRepository, a ThreadExecutor and a PostExecutionThread and forwards them to
 * ApplicationModule.provideGetReinstallAppRemoteConfigUseCase. The providers are held as fields
 * and queried on each get(). The static method of the same name takes the three values directly.
 * In both cases the module's result is checked for null before it is returned.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetReinstallAppRemoteConfigUseCase;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;

public final class ApplicationModule_ProvideGetReinstallAppRemoteConfigUseCaseFactory implements Factory<GetReinstallAppRemoteConfigUseCase> {
  /**
   * The module supplies the real construction logic; the factory stores it so that each get() can
   * call it again.
   */
  private final ApplicationModule module;

  /**
   * Unlike the recommendation factories, this source is a RemoteConfigRepository rather than an
   * EntryRepository.
   */
  private final Provider<RemoteConfigRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideGetReinstallAppRemoteConfigUseCaseFactory(ApplicationModule module, Provider<RemoteConfigRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Calls repositoryProvider, then executorProvider, then threadProvider, and hands their results
   * to the module. A null return makes checkNotNull throw NullPointerException with the stated
   * message.
   */
  @Override
  public GetReinstallAppRemoteConfigUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideGetReinstallAppRemoteConfigUseCase(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction point taking the module and the three providers; no provider is called
   * until get().
   */
  public static ApplicationModule_ProvideGetReinstallAppRemoteConfigUseCaseFactory create(ApplicationModule module, Provider<RemoteConfigRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new ApplicationModule_ProvideGetReinstallAppRemoteConfigUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Bypasses the providers for callers that have the repository, executor and thread in hand; the
   * module result is still checked for null.
   */
  public static GetReinstallAppRemoteConfigUseCase provideGetReinstallAppRemoteConfigUseCase(ApplicationModule module, RemoteConfigRepository repository, ThreadExecutor executor, PostExecutionThread thread) {  
    return Preconditions.checkNotNull(
        module.provideGetReinstallAppRemoteConfigUseCase(repository, executor, thread), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
