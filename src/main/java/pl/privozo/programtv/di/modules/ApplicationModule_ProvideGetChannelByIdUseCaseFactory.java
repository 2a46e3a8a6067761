/*
 * Supplies a GetChannelByIdUseCase by resolving a ChannelRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and passing them to
 * ApplicationModule.provideGetChannelByIdUseCase. The providers are captured at construction and
 * read again on each get(), so each call repeats the module call. The static proxy gives the same
 * null-checked path for dependencies the caller already holds.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelByIdUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

public final class ApplicationModule_ProvideGetChannelByIdUseCaseFactory
    implements
        Factory<GetChannelByIdUseCase> {

  private final ApplicationModule module;

  /**
   * Source of the channel repository the use case queries; several channel factories take this
   * same dependency type.
   */
  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Keeps the module and providers unchecked; failures from a null argument appear only inside
   * get().
   */
  public ApplicationModule_ProvideGetChannelByIdUseCaseFactory(ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetChannelByIdUseCase get() {
    // Resolves repository, executor and thread in that order, then calls the module; a null use
    // case leads to a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideGetChannelByIdUseCase(
            repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method returning a new instance over the given module and providers.
   */
  public static ApplicationModule_ProvideGetChannelByIdUseCaseFactory create(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetChannelByIdUseCaseFactory(
        module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetChannelByIdUseCase(ChannelRepository,
   * ThreadExecutor, PostExecutionThread)}.
   */
  public static GetChannelByIdUseCase provideGetChannelByIdUseCase(ApplicationModule instance,
      ChannelRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Same null rule as get(), applied to instances passed in directly instead of providers.
    return Preconditions.checkNotNull(
        instance.provideGetChannelByIdUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
