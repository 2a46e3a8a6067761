/*
 * Supplies a GetChannelCategoriesUseCase by obtaining a ChannelRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and handing them to
 * ApplicationModule.provideGetChannelCategoriesUseCase. The three providers are stored once and
 * queried again on each get(), so the module call is repeated on each request. The static proxy
 * offers the same null-checked call for a caller that has the dependencies already.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelCategoriesUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

public final class ApplicationModule_ProvideGetChannelCategoriesUseCaseFactory
    implements
        Factory<GetChannelCategoriesUseCase> {

  private final ApplicationModule module;

  /**
   * Gives the channel repository that backs the category lookup built by the module.
   */
  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Stores the arguments as they come; a null provider is not caught here but when get() uses it.
   */
  public ApplicationModule_ProvideGetChannelCategoriesUseCaseFactory(ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetChannelCategoriesUseCase get() {
    // The providers are read left to right before the module method runs; if the module returns
    // null, a NullPointerException with the message below is thrown.
    return Preconditions.checkNotNull(
        module.provideGetChannelCategoriesUseCase(
            repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static alternative to the constructor; each call creates a new factory.
   */
  public static ApplicationModule_ProvideGetChannelCategoriesUseCaseFactory create(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetChannelCategoriesUseCaseFactory(
        module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetChannelCategoriesUseCase(ChannelRepository,
   * ThreadExecutor, PostExecutionThread)}.
   */
  public static GetChannelCategoriesUseCase provideGetChannelCategoriesUseCase(
      ApplicationModule instance,
      ChannelRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Uses the caller's resolved instances and the same non-null rule as get().
    return Preconditions.checkNotNull(
        instance.provideGetChannelCategoriesUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
