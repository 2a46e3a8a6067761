/*
 * Supplies RelatedPresenter instances for Dagger from five Providers. On every get() it resolves
 * each one and passes the values to the constructor in this order: related use case, mapper,
 * thread executor, post-execution thread, configuration.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RelatedPresenter_Factory implements Factory<RelatedPresenter> {
  /**
   * Holding Providers defers every lookup to get(), so each new presenter sees whatever the
   * bindings return at that time.
   */
  private final Provider<GetRelated> getRelatedProvider;

  private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  private final Provider<ArticleConfiguration> articleConfigurationProvider;

  public RelatedPresenter_Factory(
      Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    this.getRelatedProvider = getRelatedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.articleConfigurationProvider = articleConfigurationProvider;
  }

  @Override
  public RelatedPresenter get() {
    // Each call creates a separate presenter. The ArticleConfiguration it receives drives its
    // placeholder and list limits, so the configuration supplied here decides those sizes.
    return newInstance(getRelatedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get(), articleConfigurationProvider.get());
  }

  /**
   * create stores the five Providers without querying them.
   */
  public static RelatedPresenter_Factory create(
      Provider<GetRelated> getRelatedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<ArticleConfiguration> articleConfigurationProvider) {
    return new RelatedPresenter_Factory(getRelatedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider, articleConfigurationProvider);
  }

  /**
   * newInstance builds a presenter straight from resolved values. The last argument becomes the
   * presenter's configuration, which the constructor logs.
   */
  public static RelatedPresenter newInstance(GetRelated getRelated,
      RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread, ArticleConfiguration articleConfiguration) {
    return new RelatedPresenter(getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread, articleConfiguration);
  }
}
