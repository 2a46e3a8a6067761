/*
 * Dagger factory that supplies GetArticle instances from three providers: article repository,
 * thread executor and post-execution thread. create stores the providers, and get() unwraps them
 * and delegates to newInstance, which invokes the GetArticle constructor.
 */
package pl.lordator.android.lib.domain.article.interactor;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class GetArticle_Factory implements Factory<GetArticle> {
  private final Provider<ArticleRepository> articleRepositoryProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetArticle_Factory(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.articleRepositoryProvider = articleRepositoryProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetArticle get() {
    // No caching happens here: each get() fetches from all three providers and constructs a new
    // use case, passing arguments in the same order as the constructor.
    return newInstance(articleRepositoryProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static GetArticle_Factory create(Provider<ArticleRepository> articleRepositoryProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new GetArticle_Factory(articleRepositoryProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * Static path for building GetArticle from concrete dependencies without going through
   * providers.
   */
  public static GetArticle newInstance(ArticleRepository articleRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetArticle(articleRepository, threadExecutor, postExecutionThread);
  }
}
