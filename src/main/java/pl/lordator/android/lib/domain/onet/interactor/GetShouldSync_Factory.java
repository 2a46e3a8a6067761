/*
 * Supplies GetShouldSync instances to Dagger's object graph. create wraps three providers into a
 * factory. Each get call asks every provider for a value and passes the values to newInstance,
 * which calls the GetShouldSync constructor. newInstance can also be called directly with
 * ready-made dependencies, without going through the providers.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetShouldSync_Factory implements Factory<GetShouldSync> {
  /**
   * Source of the configuration repository; it is queried again on every get call and nothing is
   * cached here.
   */
  private final Provider<ConfigRepository> configRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetShouldSync_Factory(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.configRepositoryProvider = configRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * The providers are read in constructor argument order: repository, thread executor,
   * post-execution thread.
   */
  @Override
  public GetShouldSync get() {
    return newInstance(
        configRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  /**
   * Does the same as calling the constructor: it only stores the providers and calls none of them.
   */
  public static GetShouldSync_Factory create(
      Provider<ConfigRepository> configRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetShouldSync_Factory(
        configRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetShouldSync newInstance(
      ConfigRepository configRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetShouldSync(configRepository, threadExecutor, postExecutionThread);
  }
}
