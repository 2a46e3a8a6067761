/*
 * Dagger factory for the GetArticleId use case, holding one provider per constructor argument.
 * get() resolves the repository, thread executor and post-execution thread from their providers
 * and passes them to newInstance, which calls the injectable constructor.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetArticleId_Factory implements Factory<GetArticleId> {
  private final Provider<ArticleIdRepository> articleIdRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArticleId_Factory(Provider<ArticleIdRepository> articleIdRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.articleIdRepositoryProvider = articleIdRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetArticleId get() {
    // Providers are queried in constructor order on every call, so each get() yields a new
    // GetArticleId with whatever instances the providers hand out.
    return newInstance(articleIdRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetArticleId_Factory create(Provider<ArticleIdRepository> articleIdRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArticleId_Factory(articleIdRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * newInstance skips the providers entirely, letting callers build the use case from already
   * resolved dependencies.
   */
  public static GetArticleId newInstance(ArticleIdRepository articleIdRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetArticleId(articleIdRepository, threadExecutor, postExecutionThread);
  }
}
