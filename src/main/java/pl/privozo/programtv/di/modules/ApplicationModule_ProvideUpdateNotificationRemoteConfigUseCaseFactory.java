/*
 * Provides an UpdateNotificationRemoteConfigUseCase by passing a RemoteConfigRepository, a
 * ThreadExecutor and a PostExecutionThread to
 * ApplicationModule.provideUpdateNotificationRemoteConfigUseCase. The constructor and create only
 * store the module and the providers. get() resolves them on demand and forwards them through the
 * static helper, which refuses a null result. Its repository input is the same
 * RemoteConfigRepository type that the dependency-free remote config factory supplies.
 */
package pl.privozo.programtv.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.interactor.UpdateNotificationRemoteConfigUseCase;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;

public final class ApplicationModule_ProvideUpdateNotificationRemoteConfigUseCaseFactory implements Factory<UpdateNotificationRemoteConfigUseCase> {
  private final ApplicationModule module;

  /**
   * This is the RemoteConfigRepository binding, which the module builds without any further
   * dependencies.
   */
  private final Provider<RemoteConfigRepository> repositoryProvider;

  /**
   * This is the app's domain ThreadExecutor, not the toolkit library's executor.
   */
  private final Provider<ThreadExecutor> executorProvider;

  private final Provider<PostExecutionThread> threadProvider;

  public ApplicationModule_ProvideUpdateNotificationRemoteConfigUseCaseFactory(
      ApplicationModule module, Provider<RemoteConfigRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.executorProvider = executorProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public UpdateNotificationRemoteConfigUseCase get() {
    // All three providers are queried on every call, in the module method's parameter order, and
    // no instance is kept here.
    return provideUpdateNotificationRemoteConfigUseCase(module, repositoryProvider.get(), executorProvider.get(), threadProvider.get());
  }

  public static ApplicationModule_ProvideUpdateNotificationRemoteConfigUseCaseFactory create(
      ApplicationModule module, Provider<RemoteConfigRepository> repositoryProvider,
      Provider<ThreadExecutor> executorProvider, Provider<PostExecutionThread> threadProvider) {
    return new ApplicationModule_ProvideUpdateNotificationRemoteConfigUseCaseFactory(module, repositoryProvider, executorProvider, threadProvider);
  }

  public static UpdateNotificationRemoteConfigUseCase provideUpdateNotificationRemoteConfigUseCase(
      ApplicationModule instance, RemoteConfigRepository remoteConfigRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideUpdateNotificationRemoteConfigUseCase(remoteConfigRepository, threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
