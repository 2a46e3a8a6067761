/*
 * Wires GetReminderUseCase into the Dagger graph. get() resolves a ReminderRepository, a
 * ThreadExecutor and a PostExecutionThread from its providers and passes them to
 * ApplicationModule.provideGetReminderUseCase. The static provideGetReminderUseCase does the same
 * with values passed in. Both routes refuse a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetReminderUseCase;
import pl.privozo.programtv.domain.repository.ReminderRepository;

public final class ApplicationModule_ProvideGetReminderUseCaseFactory implements Factory<GetReminderUseCase> {
  /**
   * The module owning provideGetReminderUseCase; this factory calls it on each request and holds
   * no other state.
   */
  private final ApplicationModule module;

  /**
   * Reminder storage source; the increment-transition factory elsewhere in this package takes a
   * provider of the same type.
   */
  private final Provider<ReminderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideGetReminderUseCaseFactory(ApplicationModule module, Provider<ReminderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Provider calls run left to right: repository, executor, thread. A null from the module
   * surfaces here as NullPointerException rather than later at the consumer.
   */
  @Override
  public GetReminderUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideGetReminderUseCase(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as calling the constructor; it only stores its four arguments.
   */
  public static ApplicationModule_ProvideGetReminderUseCaseFactory create(ApplicationModule module, Provider<ReminderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new ApplicationModule_ProvideGetReminderUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * For callers with ready dependencies; the same null check as get().
   */
  public static GetReminderUseCase provideGetReminderUseCase(ApplicationModule module, ReminderRepository repository, ThreadExecutor executor, PostExecutionThread thread) {  
    return Preconditions.checkNotNull(
        module.provideGetReminderUseCase(repository, executor, thread), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
