/*
 * Builds ArticleProvider instances for Dagger from four Providers, pulling one value from each on
 * every get() and handing them to the constructor in its parameter order.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleProvider_Factory implements Factory<ArticleProvider> {
  /**
   * Providers are held rather than values, so dependencies are resolved lazily, once per get().
   */
  private final Provider<GetArticle> getArticleProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public ArticleProvider_Factory(
      Provider<GetArticle> getArticleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.getArticleProvider = getArticleProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public ArticleProvider get() {
    // Each call constructs a new ArticleProvider; whether its dependencies are shared depends on
    // how each Provider is bound.
    return newInstance(getArticleProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
  }

  /**
   * create only stores the Providers; none is queried until get() is called.
   */
  public static ArticleProvider_Factory create(
      Provider<GetArticle> getArticleProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new ArticleProvider_Factory(getArticleProvider, threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider);
  }

  /**
   * newInstance lets callers build an ArticleProvider from ready values without going through
   * Providers; the argument order must match the constructor.
   */
  public static ArticleProvider newInstance(GetArticle getArticle,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread,
      ArticleConfiguration articleConfiguration) {
    return new ArticleProvider(getArticle, threadExecutor, postExecutionThread, articleConfiguration);
  }
}
