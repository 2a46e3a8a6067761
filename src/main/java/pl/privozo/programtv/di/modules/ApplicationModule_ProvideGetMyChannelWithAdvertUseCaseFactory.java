package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetMyChannelWithAdvertUseCase;
import pl.privozo.programtv.domain.model.mapper.DfpModelListAdder;
import pl.privozo.programtv.domain.repository.ChannelRepository;

/**
 * Allows fully resolve a requested {@link GetMyChannelWithAdvertUseCase} dependencies
 */
public final class ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory implements Factory<GetMyChannelWithAdvertUseCase> {
  /**
   * This module object is used for every get() call of this factory.
   */
  private final ApplicationModule module;
  private final Provider<ChannelRepository> repositoryProvider;
  /**
   * Supplies the DfpModelListAdder; it is requested afresh on each get(), so whether it is shared
   * depends on this provider.
   */
  private final Provider<DfpModelListAdder> dfpModelListAdderProvider;
  private final Provider<ThreadExecutor> executorProvider;
  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Creates a new instance of {@link ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory}
   */
  public ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory(
    ApplicationModule module,
    Provider<ChannelRepository> repositoryProvider,
    Provider<DfpModelListAdder> dfpModelListAdderProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Assignments only; no provider is called in the constructor.
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.dfpModelListAdderProvider = dfpModelListAdderProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  /**
   * Builds through the module on each call, so this factory keeps no instance.
   */
  @Override
  public GetMyChannelWithAdvertUseCase get() {
    // Arguments are evaluated left to right: the repository first, then the DfpModelListAdder,
    // then the two executors, matching the module's parameter order.
    return provideGetMyChannelWithAdvertUseCase(module, repositoryProvider.get(), dfpModelListAdderProvider.get(), executorProvider.get(), threadProvider.get());
  }

  /**
   * Creates the new instance of {@link ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory} as a dependency provider
   *
   * @param module - {@link ApplicationModule} containing Dagger providers
   * @param repositoryProvider - {@link ChannelRepository} repository provider
   * @param dfpModelListAdderProvider - {@link DfpModelListAdder} Dfp adder provider
   * @param executorProvider - {@link ThreadExecutor} worker thread provider
   * @param threadProvider - {@link PostExecutionThread} UI thread provider
   *
   * @return the new instance of {@link ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory} as a dependency provider
   */
  public static ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory create(
    ApplicationModule module,
    Provider<ChannelRepository> repositoryProvider,
    Provider<DfpModelListAdder> dfpModelListAdderProvider,
    Provider<ThreadExecutor> executorProvider,
    Provider<PostExecutionThread> threadProvider) {
    // Behaves like the constructor and does not check its arguments.
    return new ApplicationModule_ProvideGetMyChannelWithAdvertUseCaseFactory(module, repositoryProvider, dfpModelListAdderProvider, executorProvider, threadProvider);
  }

  /**
   * Proxy method which allows to provide a new instance of {@link GetMyChannelWithAdvertUseCase} with all dependencies based on the given arguments
   *
   * @param instance - {@link ApplicationModule} containing Dagger providers
   * @param repository - {@link ChannelRepository} repository
   * @param dfpModelListAdder - {@link DfpModelListAdder} Dfp adder
   * @param executor - {@link ThreadExecutor} worker thread
   * @param thread - {@link PostExecutionThread} UI thread
   *
   * @return new instance of {@link GetMyChannelWithAdvertUseCase}
   */
  public static GetMyChannelWithAdvertUseCase provideGetMyChannelWithAdvertUseCase(
    ApplicationModule instance,
    ChannelRepository repository,
    DfpModelListAdder dfpModelListAdder,
    ThreadExecutor executor,
    PostExecutionThread thread) {
    // A null return from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
      instance.provideGetMyChannelWithAdvertUseCase(repository, dfpModelListAdder, executor, thread),
      "Cannot return null from a non-@Nullable @Provides method");
  }
}
