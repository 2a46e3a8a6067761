/*
 * Provides a RemoveAllChannelsUseCase by passing a ChannelRepository, a ThreadExecutor and a
 * PostExecutionThread to ApplicationModule.provideRemoveAllChannelsUseCase. The constructor and
 * create only store the module and the three providers. get() pulls each dependency and forwards
 * them through the static helper, which refuses a null result.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.RemoveAllChannelsUseCase;
import pl.privozo.programtv.domain.repository.ChannelRepository;

public final class ApplicationModule_ProvideRemoveAllChannelsUseCaseFactory implements Factory<RemoveAllChannelsUseCase> {
  private final ApplicationModule module;

  private final Provider<ChannelRepository> repositoryProvider;

  /**
   * This is the pl.privozo.programtv.domain.executor ThreadExecutor, not the toolkit library's
   * type with the same simple name.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideRemoveAllChannelsUseCaseFactory(ApplicationModule module,
      Provider<ChannelRepository> repositoryProvider, Provider<ThreadExecutor> executorProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public RemoveAllChannelsUseCase get() {
    // Dependencies are fetched in repository, executor, thread order, which matches the parameter
    // order of the module method. Each call asks every provider anew.
    return provideRemoveAllChannelsUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ApplicationModule_ProvideRemoveAllChannelsUseCaseFactory create(
      ApplicationModule module, Provider<ChannelRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideRemoveAllChannelsUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  public static RemoveAllChannelsUseCase provideRemoveAllChannelsUseCase(ApplicationModule instance,
      ChannelRepository channelRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideRemoveAllChannelsUseCase(channelRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
