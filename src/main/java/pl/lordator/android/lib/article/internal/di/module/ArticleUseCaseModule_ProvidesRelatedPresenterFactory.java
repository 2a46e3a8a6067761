/*
 * Produces RelatedPresenter by resolving a GetRelated, a RelatedModelDataMapper and the two
 * executors from their providers, then delegating to
 * ArticleUseCaseModule.providesRelatedPresenter. create stores the module and the four providers,
 * and get resolves them in declaration order. The static helper forwards the module's result
 * without a null check. The result is null whenever the GetRelated provider yields null, so
 * anything injecting RelatedPresenter has to tolerate null.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class ArticleUseCaseModule_ProvidesRelatedPresenterFactory implements Factory<RelatedPresenter> {
  private final ArticleUseCaseModule module;

  /**
   * If this yields null, the module returns a null presenter instead of building one.
   */
  private final Provider<GetRelated> getRelatedProvider;

  private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ArticleUseCaseModule_ProvidesRelatedPresenterFactory(ArticleUseCaseModule module,
      Provider<GetRelated> getRelatedProvider, Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.module = module;
    this.getRelatedProvider = getRelatedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RelatedPresenter get() {
    // All four providers are queried even when GetRelated turns out null, so the mapper and
    // executors are still resolved.
    return providesRelatedPresenter(module, getRelatedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  public static ArticleUseCaseModule_ProvidesRelatedPresenterFactory create(ArticleUseCaseModule module,
      Provider<GetRelated> getRelatedProvider, Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider, Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new ArticleUseCaseModule_ProvidesRelatedPresenterFactory(module, getRelatedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  public static RelatedPresenter providesRelatedPresenter(ArticleUseCaseModule instance, GetRelated getRelated,
      RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    // No null check here, unlike the GetArticle and executor factories: a null presenter from the
    // module is returned as is.
    return instance.providesRelatedPresenter(getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread);
  }
}
