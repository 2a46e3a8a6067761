/*
 * Produces GetRelated by resolving the two executors from their providers and delegating to
 * ArticleUseCaseModule.providesGetRelatedUseCase through a static helper. Unlike the GetArticle
 * factory, the helper does not check the result. When no related repository is configured, the
 * module's null is therefore returned to the caller unchanged.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory implements Factory<GetRelated> {
  private final ArticleUseCaseModule module;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(ArticleUseCaseModule module,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRelated get() {
    // Both executors are resolved on every call, even when the module then returns null.
    return providesGetRelatedUseCase(module, threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory create(ArticleUseCaseModule module,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesGetRelatedUseCaseFactory(module, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static GetRelated providesGetRelatedUseCase(ArticleUseCaseModule instance,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // The presenter's provider method handles a null GetRelated by returning null itself.
    return instance.providesGetRelatedUseCase(threadExecutor, postExecutionThread);
  }
}
