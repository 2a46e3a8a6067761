/*
 * Provides a RemoveChannelUseCase from a ChannelRepository, a ThreadExecutor and a
 * PostExecutionThread via ApplicationModule.provideRemoveChannelUseCase. Construction only stores
 * the providers. The dependencies are resolved lazily in get() and passed through the static
 * helper, which guards against a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.RemoveChannelUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

public final class ApplicationModule_ProvideRemoveChannelUseCaseFactory implements Factory<RemoveChannelUseCase> {
  private final ApplicationModule module;

  private final Provider<ChannelRepository> repositoryProvider;

  /**
   * This is the app's domain ThreadExecutor type. A binding for the toolkit library's executor
   * would not satisfy it.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideRemoveChannelUseCaseFactory(ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public RemoveChannelUseCase get() {
    // A fresh lookup on all three providers happens per call, and their values are passed in the
    // same order as the module method's parameters.
    return provideRemoveChannelUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ApplicationModule_ProvideRemoveChannelUseCaseFactory create(
      ApplicationModule module, Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideRemoveChannelUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  public static RemoveChannelUseCase provideRemoveChannelUseCase(ApplicationModule instance,
      ChannelRepository channelRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A null from the module surfaces here as a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideRemoveChannelUseCase(channelRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
