/*
 * Supplies a GetAllChannelByFilterNameUseCase by pulling a ChannelRepository, a ThreadExecutor and
 * a PostExecutionThread from providers and passing them to
 * ApplicationModule.provideGetAllChannelByFilterNameUseCase. The use case receives a worker
 * executor and a post-execution thread alongside its repository, so the module call wires all
 * three together. Providers are read on each get(), which therefore repeats the module call, while
 * the static proxy does the same with ready instances.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetAllChannelByFilterNameUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

public final class ApplicationModule_ProvideGetAllChannelByFilterNameUseCaseFactory
    implements Factory<GetAllChannelByFilterNameUseCase> {

  /**
   * Module that builds the use case; shared by each get() call of this factory.
   */
  private final ApplicationModule module;

  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Keeps the arguments unchanged and unchecked; a null provider only fails later, inside get().
   */
  public ApplicationModule_ProvideGetAllChannelByFilterNameUseCaseFactory(ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetAllChannelByFilterNameUseCase get() {
    // Providers are queried in the order repository, executor, post-execution thread, then the
    // module is called; a null return throws a NullPointerException with the message below instead
    // of handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideGetAllChannelByFilterNameUseCase(
            repositoryProvider.get(),
            executorProvider.get(),
            threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor that wraps the same module and three providers in a new
   * factory.
   */
  public static ApplicationModule_ProvideGetAllChannelByFilterNameUseCaseFactory create(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetAllChannelByFilterNameUseCaseFactory(
        module,
        repositoryProvider,
        executorProvider,
        threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetAllChannelByFilterNameUseCase(ChannelRepository,
   * ThreadExecutor, PostExecutionThread)}.
   */
  public static GetAllChannelByFilterNameUseCase provideGetAllChannelByFilterNameUseCase(
      ApplicationModule instance,
      ChannelRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Same module call and null rule as get(), but with dependencies the caller has already
    // resolved.
    return Preconditions.checkNotNull(
        instance.provideGetAllChannelByFilterNameUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
