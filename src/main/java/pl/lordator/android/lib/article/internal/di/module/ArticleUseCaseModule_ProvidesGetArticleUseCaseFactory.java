/*
 * Produces GetArticle by resolving a ThreadExecutor and a PostExecutionThread from their providers
 * and passing them to ArticleUseCaseModule.providesGetArticleUseCase. create builds the factory
 * from the module and the two providers. get performs the lookups and then goes through the static
 * helper, which also refuses a null result.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory implements Factory<GetArticle> {
  private final ArticleUseCaseModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(ArticleUseCaseModule module,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetArticle get() {
    // Arguments are evaluated left to right, so the executor provider is asked first; since the
    // module method uses new, each get returns a fresh GetArticle.
    return providesGetArticleUseCase(module, threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory create(ArticleUseCaseModule module,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesGetArticleUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetArticle providesGetArticleUseCase(ArticleUseCaseModule instance, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // A null result throws NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.providesGetArticleUseCase(threadExecutor, postExecutionThread), "Cannot return null from a non-@Nullable @Provides method");
  }
}
