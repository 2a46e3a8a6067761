/*
 * Supplies a GetAllRemindersAdvertUseCase by reading a ReminderRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and passing them to
 * ApplicationModule.provideGetAllRemindersAdvertUseCase. The providers are fixed at construction
 * and consulted again on each get(), so this class caches no use case. The static proxy performs
 * the identical null-checked call for callers that already have the three objects.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetAllRemindersAdvertUseCase;
import pl.privozo.programtv.domain.repository.ReminderRepository;

public final class ApplicationModule_ProvideGetAllRemindersAdvertUseCaseFactory
    implements
        Factory<GetAllRemindersAdvertUseCase> {

  private final ApplicationModule module;

  /**
   * Source of the reminder repository; unlike the channel use cases this one is built over
   * ReminderRepository.
   */
  private final Provider<ReminderRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Stores the arguments without validation, so a null provider only fails once get() calls it.
   */
  public ApplicationModule_ProvideGetAllRemindersAdvertUseCaseFactory(ApplicationModule module,
      Provider<ReminderRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetAllRemindersAdvertUseCase get() {
    // The repository, executor and thread are resolved left to right before the module runs; a
    // null use case causes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetAllRemindersAdvertUseCase(
            repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point that returns a new factory over the same module and providers.
   */
  public static ApplicationModule_ProvideGetAllRemindersAdvertUseCaseFactory create(
      ApplicationModule module,
      Provider<ReminderRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetAllRemindersAdvertUseCaseFactory(
        module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetAllRemindersAdvertUseCase(ReminderRepository,
   * ThreadExecutor, PostExecutionThread)}.
   */
  public static GetAllRemindersAdvertUseCase provideGetAllRemindersAdvertUseCase(
      ApplicationModule instance,
      ReminderRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Applies the same non-null rule as get() to instances passed in directly.
    return Preconditions.checkNotNull(
        instance.provideGetAllRemindersAdvertUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
