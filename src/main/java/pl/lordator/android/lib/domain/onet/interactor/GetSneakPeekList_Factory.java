/*
 * Supplies GetSneakPeekList to Dagger. create stores providers for the sneak-peek repository and
 * the two executors. Each get call pulls one value from every provider and hands them to
 * newInstance, which runs the injectable constructor.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetSneakPeekList_Factory implements Factory<GetSneakPeekList> {
  private final Provider<SneakPeekRepository> sneakPeekRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSneakPeekList_Factory(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.sneakPeekRepositoryProvider = sneakPeekRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call builds a new GetSneakPeekList; the providers are read again every time and nothing
   * is cached in this factory.
   */
  @Override
  public GetSneakPeekList get() {
    return newInstance(
        sneakPeekRepositoryProvider.get(),
        threadExecutorProvider.get(),
        postExecutionThreadProvider.get());
  }

  public static GetSneakPeekList_Factory create(
      Provider<SneakPeekRepository> sneakPeekRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetSneakPeekList_Factory(
        sneakPeekRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Passes its arguments straight to the constructor, so hand wiring goes through the same
   * Preconditions.checkNonNull call as get.
   */
  public static GetSneakPeekList newInstance(
      SneakPeekRepository sneakPeekRepository,
      ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new GetSneakPeekList(sneakPeekRepository, threadExecutor, postExecutionThread);
  }
}
