/*
 * Provides a RemoveReminderUseCase by handing a ReminderRepository, a ThreadExecutor and a
 * PostExecutionThread to ApplicationModule.provideRemoveReminderUseCase. The module and providers
 * are captured at construction. get() resolves each dependency and routes them through the static
 * helper, which throws instead of returning null.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.RemoveReminderUseCase;
import pl.privozo.programtv.domain.repository.ReminderRepository;

public final class ApplicationModule_ProvideRemoveReminderUseCaseFactory implements Factory<RemoveReminderUseCase> {
  private final ApplicationModule module;

  /**
   * This provider shares its ReminderRepository type with the repository input of the save and
   * reset-transition use case factories.
   */
  private final Provider<ReminderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideRemoveReminderUseCaseFactory(ApplicationModule module,
      Provider<ReminderRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public RemoveReminderUseCase get() {
    // The providers are consulted on every call in repository, executor, thread order; no result
    // is kept between calls.
    return provideRemoveReminderUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ApplicationModule_ProvideRemoveReminderUseCaseFactory create(
      ApplicationModule module, Provider<ReminderRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideRemoveReminderUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  public static RemoveReminderUseCase provideRemoveReminderUseCase(ApplicationModule instance,
      ReminderRepository reminderRepository, ThreadExecutor executor,
      PostExecutionThread postExecutionThread) {
    // If the module yields null, this throws NullPointerException with the given message.
    return Preconditions.checkNotNull(instance.provideRemoveReminderUseCase(reminderRepository, executor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
