/*
 * Provides a ResetReminderTransitionUseCase by passing a ReminderRepository, a ThreadExecutor and
 * a PostExecutionThread to ApplicationModule.provideResetReminderTransitionUseCase. Its shape
 * matches the remove-reminder factory: the module and three providers are stored up front. get()
 * resolves all three on demand and delegates to the static helper, which turns a null module
 * result into an exception.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.ResetReminderTransitionUseCase;
import pl.privozo.programtv.domain.repository.ReminderRepository;

public final class ApplicationModule_ProvideResetReminderTransitionUseCaseFactory implements Factory<ResetReminderTransitionUseCase> {
  private final ApplicationModule module;

  private final Provider<ReminderRepository> repositoryProvider;

  /**
   * This is the pl.privozo.programtv.domain.executor ThreadExecutor, distinct from the toolkit
   * library type with the same simple name.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideResetReminderTransitionUseCaseFactory(ApplicationModule module,
      Provider<ReminderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public ResetReminderTransitionUseCase get() {
    // Each call asks every provider again and forwards the values in the module method's parameter
    // order, so nothing is reused across calls.
    return provideResetReminderTransitionUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ApplicationModule_ProvideResetReminderTransitionUseCaseFactory create(
      ApplicationModule module, Provider<ReminderRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideResetReminderTransitionUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  public static ResetReminderTransitionUseCase provideResetReminderTransitionUseCase(
      ApplicationModule instance, ReminderRepository reminderRepository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    // A null return from the module is rejected with NullPointerException and this message.
    return Preconditions.checkNotNull(instance.provideResetReminderTransitionUseCase(reminderRepository, executor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
