/*
 * Supplies a GetAllRemindersUseCase by taking a ReminderRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and handing them to
 * ApplicationModule.provideGetAllRemindersUseCase. Each get() asks all three providers again and
 * repeats the module call, so any reuse of instances comes from the providers' own bindings. The
 * static proxy does the same null-checked call without providers.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetAllRemindersUseCase;
import pl.privozo.programtv.domain.repository.ReminderRepository;

public final class ApplicationModule_ProvideGetAllRemindersUseCaseFactory
    implements Factory<GetAllRemindersUseCase> {

  private final ApplicationModule module;

  /**
   * Yields the reminder repository that the built use case reads from.
   */
  private final Provider<ReminderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Arguments are kept as given; nothing is resolved until get() runs.
   */
  public ApplicationModule_ProvideGetAllRemindersUseCaseFactory(ApplicationModule module,
      Provider<ReminderRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetAllRemindersUseCase get() {
    // Dependencies are fetched in argument order, repository then executor then thread, before the
    // module call; a null result throws a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetAllRemindersUseCase(
            repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static equivalent of the constructor, returning a distinct factory per call.
   */
  public static ApplicationModule_ProvideGetAllRemindersUseCaseFactory create(
      ApplicationModule module,
      Provider<ReminderRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetAllRemindersUseCaseFactory(
        module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetAllRemindersUseCase(ReminderRepository,
   * ThreadExecutor, PostExecutionThread)}.
   */
  public static GetAllRemindersUseCase provideGetAllRemindersUseCase(ApplicationModule instance,
      ReminderRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Skips the providers but keeps the same null check as get().
    return Preconditions.checkNotNull(
        instance.provideGetAllRemindersUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
