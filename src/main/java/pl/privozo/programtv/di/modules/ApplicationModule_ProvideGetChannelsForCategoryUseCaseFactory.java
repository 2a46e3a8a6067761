/*
 * Supplies a GetChannelsForCategoryUseCase by drawing a ChannelRepository, a ThreadExecutor and a
 * PostExecutionThread from providers and passing them to
 * ApplicationModule.provideGetChannelsForCategoryUseCase. The providers are fixed at construction
 * and queried again on each get(), so each request repeats the module call. The static proxy runs
 * the same null-checked call for a caller holding the three dependencies.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.GetChannelsForCategoryUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

public final class ApplicationModule_ProvideGetChannelsForCategoryUseCaseFactory
    implements
        Factory<GetChannelsForCategoryUseCase> {

  private final ApplicationModule module;

  /**
   * Channel repository that the module wires into the per-category lookup.
   */
  private final Provider<ChannelRepository> repositoryProvider;

  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  /**
   * Stores the arguments as given; nothing is resolved or validated until get().
   */
  public ApplicationModule_ProvideGetChannelsForCategoryUseCaseFactory(ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public GetChannelsForCategoryUseCase get() {
    // The repository, executor and thread are resolved left to right before the module method is
    // called; a null return ends in a NullPointerException with the message below rather than an
    // injected null.
    return Preconditions.checkNotNull(
        module.provideGetChannelsForCategoryUseCase(
            repositoryProvider.get(), executorProvider.get(), threadProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static factory method equivalent to the constructor; each call yields a distinct factory.
   */
  public static ApplicationModule_ProvideGetChannelsForCategoryUseCaseFactory create(
      ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideGetChannelsForCategoryUseCaseFactory(
        module, repositoryProvider, executorProvider, threadProvider);
  }

  /**
   * Proxies {@link ApplicationModule#provideGetChannelsForCategoryUseCase(ChannelRepository,
   * ThreadExecutor, PostExecutionThread)}.
   */
  public static GetChannelsForCategoryUseCase provideGetChannelsForCategoryUseCase(
      ApplicationModule instance,
      ChannelRepository repository,
      ThreadExecutor executor,
      PostExecutionThread thread) {
    // Bypasses the providers and applies the same null check as get() to the caller's instances.
    return Preconditions.checkNotNull(
        instance.provideGetChannelsForCategoryUseCase(repository, executor, thread),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
