/*
 * Supplies IncrementReminderTransitionUseCase by resolving a ReminderRepository, a ThreadExecutor
 * and a PostExecutionThread and passing them to
 * ApplicationModule.provideIncrementReminderTransitionUseCase. The instance keeps the three
 * providers and queries them on each get(). The static provideIncrementReminderTransitionUseCase
 * accepts the resolved values directly. Both paths fail with NullPointerException on a null module
 * result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.IncrementReminderTransitionUseCase;
import pl.privozo.programtv.domain.repository.ReminderRepository;

public final class ApplicationModule_ProvideIncrementReminderTransitionUseCaseFactory implements Factory<IncrementReminderTransitionUseCase> {
  /**
   * The module that builds the use case; this factory contributes only argument resolution and the
   * null check.
   */
  private final ApplicationModule module;

  /**
   * The same repository type that the GetReminderUseCase factory uses, so both use cases read from
   * a ReminderRepository binding.
   */
  private final Provider<ReminderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideIncrementReminderTransitionUseCaseFactory(ApplicationModule module, Provider<ReminderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Evaluates repositoryProvider.get(), executorProvider.get() and threadProvider.get() in that
   * order before the module call. An exception from any provider aborts the build. A null result
   * is turned into NullPointerException with the message shown.
   */
  @Override
  public IncrementReminderTransitionUseCase get() {  
    return Preconditions.checkNotNull(
        module.provideIncrementReminderTransitionUseCase(repositoryProvider.get(), executorProvider.get(), threadProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static construction with the module and three providers; nothing is resolved here.
   */
  public static ApplicationModule_ProvideIncrementReminderTransitionUseCaseFactory create(ApplicationModule module, Provider<ReminderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {  
    return new ApplicationModule_ProvideIncrementReminderTransitionUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Lets callers holding concrete dependencies skip the providers while keeping the null check.
   */
  public static IncrementReminderTransitionUseCase provideIncrementReminderTransitionUseCase(ApplicationModule module, ReminderRepository repository, ThreadExecutor executor, PostExecutionThread thread) {  
    return Preconditions.checkNotNull(
        module.provideIncrementReminderTransitionUseCase(repository, executor, thread), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
