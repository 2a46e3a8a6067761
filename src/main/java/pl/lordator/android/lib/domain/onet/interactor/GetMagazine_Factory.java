/*
 * Dagger factory for GetMagazine. It holds providers for the repository and the two executors. get
 * resolves each provider and builds a new GetMagazine through newInstance. create only wraps the
 * providers. newInstance builds the use case from dependencies that are already resolved, in
 * constructor order: repository, thread executor, post-execution thread.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetMagazine_Factory implements Factory<GetMagazine> {
  private final Provider<MagazineRepository> magazineRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMagazine_Factory(Provider<MagazineRepository> magazineRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.magazineRepositoryProvider = magazineRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMagazine get() {
    return newInstance(magazineRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * Stores the providers unresolved; resolution waits until get.
   */
  public static GetMagazine_Factory create(Provider<MagazineRepository> magazineRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetMagazine_Factory(magazineRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetMagazine newInstance(MagazineRepository magazineRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetMagazine(magazineRepository, threadExecutor, postExecutionThread);
  }
}
