package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetOperatorsUseCase;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;

/**
 * Allows fully resolve a requested {@link GetOperatorsUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetOperatorsUseCaseFactory implements Factory<GetOperatorsUseCase> {
  /**
   * Every get() call builds through this same module object.
   */
  private final ApplicationModule module;
  private final Provider<OperatorRepository> repositoryProvider;
  /**
   * The device info repository is fetched again on each get(), separately from the operator
   * repository.
   */
  private final Provider<DeviceInfoRepository> deviceInfoRepositoryProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetOperatorsUseCaseFactory}
   */
  public ApplicationModule_ProvideGetOperatorsUseCaseFactory(
    ApplicationModule module,
    Provider<OperatorRepository> repositoryProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Stores references only; a null provider fails later, inside get().
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.deviceInfoRepositoryProvider = deviceInfoRepositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Each call goes back to the module, so this factory holds no instance.
   */
  @Override
  public GetOperatorsUseCase get() {
    // Arguments are evaluated left to right: operator repository, device info repository, then the
    // two executors, matching the module's parameter list.
    return provideGetOperatorsUseCase(module, repositoryProvider.get(), deviceInfoRepositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetOperatorsUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param repositoryProvider - {@link OperatorRepository} repository provider
   * @param deviceInfoRepositoryProvider - {@link DeviceInfoRepository} Device Info Repository provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetOperatorsUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetOperatorsUseCaseFactory create(
    ApplicationModule module,
    Provider<OperatorRepository> repositoryProvider,
    Provider<DeviceInfoRepository> deviceInfoRepositoryProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Equivalent to the constructor; the arguments are passed through unchecked.
    return new ApplicationModule_ProvideGetOperatorsUseCaseFactory(module, repositoryProvider, deviceInfoRepositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetOperatorsUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param repository - {@link OperatorRepository} repository
   * @param deviceInfoRepository - {@link DeviceInfoRepository} Device Info Repository
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetOperatorsUseCase}
   */
  public static GetOperatorsUseCase provideGetOperatorsUseCase(
    ApplicationModule instance,
    OperatorRepository repository,
    DeviceInfoRepository deviceInfoRepository,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // Throws a NullPointerException with this message if the module returns null, so get() never
    // returns null.
    return Preconditions.checkNotNull(
      instance.provideGetOperatorsUseCase(repository, deviceInfoRepository, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
