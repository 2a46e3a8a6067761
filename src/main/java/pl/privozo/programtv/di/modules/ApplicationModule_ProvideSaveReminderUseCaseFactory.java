/*
 * Provides a SaveReminderUseCase from a ReminderRepository, a ThreadExecutor and a
 * PostExecutionThread through ApplicationModule.provideSaveReminderUseCase. The providers are
 * stored at construction and resolved only in get(), which forwards them via the static helper
 * that rejects null. The resulting use case is a dependency of the ReminderManager factory.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.SaveReminderUseCase;
import pl.privozo.programtv.domain.repository.ReminderRepository;

public final class ApplicationModule_ProvideSaveReminderUseCaseFactory implements Factory<SaveReminderUseCase> {
  private final ApplicationModule module;

  private final Provider<ReminderRepository> repositoryProvider;

  /**
   * This is the app's domain ThreadExecutor, not the toolkit library's type of the same simple
   * name.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideSaveReminderUseCaseFactory(ApplicationModule module,
      Provider<ReminderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public SaveReminderUseCase get() {
    // Every call asks each provider anew, so a new use case is produced unless the module or its
    // bindings share instances.
    return provideSaveReminderUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ApplicationModule_ProvideSaveReminderUseCaseFactory create(
      ApplicationModule module, Provider<ReminderRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideSaveReminderUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  public static SaveReminderUseCase provideSaveReminderUseCase(ApplicationModule instance,
      ReminderRepository reminderRepository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideSaveReminderUseCase(reminderRepository, executor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
