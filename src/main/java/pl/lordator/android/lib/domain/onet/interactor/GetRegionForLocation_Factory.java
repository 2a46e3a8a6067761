/*
 * Dagger factory for GetRegionForLocation. It holds providers for the two executors and the region
 * repository. get resolves them on every call and builds a new use case through newInstance.
 * create only wraps the providers. Unlike the other factories here, the argument order puts the
 * repository last, after the thread executor and the post-execution thread, to match this
 * constructor.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetRegionForLocation_Factory implements Factory<GetRegionForLocation> {
  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<RegionRepository> regionRepositoryProvider;

  public GetRegionForLocation_Factory(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.regionRepositoryProvider = regionRepositoryProvider;
  }

  @Override
  public GetRegionForLocation get() {
    return newInstance(threadExecutorProvider.get(), postExecutionThreadProvider.get(), regionRepositoryProvider.get());
  }

  /**
   * Stores the providers unresolved; resolution waits until get.
   */
  public static GetRegionForLocation_Factory create(Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<RegionRepository> regionRepositoryProvider) {
    return new GetRegionForLocation_Factory(threadExecutorProvider, postExecutionThreadProvider, regionRepositoryProvider);
  }

  /**
   * The repository must come last here, following the GetRegionForLocation constructor.
   */
  public static GetRegionForLocation newInstance(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, RegionRepository regionRepository) {
    return new GetRegionForLocation(threadExecutor, postExecutionThread, regionRepository);
  }
}
