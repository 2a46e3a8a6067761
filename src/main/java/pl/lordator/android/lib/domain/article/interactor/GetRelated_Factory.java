/*
 * Dagger factory for GetRelated, wiring a RelatedRepository, a ThreadExecutor and a
 * PostExecutionThread into its constructor. The static create captures providers, get() resolves
 * them on demand, and newInstance performs the actual construction.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetRelated_Factory implements Factory<GetRelated> {
  private final Provider<RelatedRepository> relatedRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRelated_Factory(Provider<RelatedRepository> relatedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.relatedRepositoryProvider = relatedRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRelated get() {
    // Every get() resolves all three providers afresh and returns a new GetRelated, so any scoping
    // lives in the providers passed to create.
    return newInstance(relatedRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetRelated_Factory create(Provider<RelatedRepository> relatedRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    // create and the public constructor are equivalent: both only keep the provider references
    // without resolving them.
    return new GetRelated_Factory(relatedRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetRelated newInstance(RelatedRepository relatedRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetRelated(relatedRepository, threadExecutor, postExecutionThread);
  }
}
