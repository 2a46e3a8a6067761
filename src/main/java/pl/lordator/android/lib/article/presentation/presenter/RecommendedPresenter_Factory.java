/*
 * Supplies RecommendedPresenter instances for Dagger. On every get() it resolves the recommended
 * use case, mapper, thread executor and post-execution thread from their Providers and passes them
 * to the constructor.
 */
package pl.lordator.android.lib.article.presentation.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.view.component.recommended.usecase.GetRecommended;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

public final class RecommendedPresenter_Factory implements Factory<RecommendedPresenter> {
  /**
   * Providers are kept instead of resolved values, so nothing is looked up until get() runs.
   */
  private final Provider<GetRecommended> getRecommendedProvider;

  private final Provider<RelatedModelDataMapper> relatedModelDataMapperProvider;

  private final Provider<ThreadExecutor> threadExecutorProvider;

  private final Provider<PostExecutionThread> postExecutionThreadProvider;

  public RecommendedPresenter_Factory(
      Provider<GetRecommended> getRecommendedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.getRecommendedProvider = getRecommendedProvider;
    this.relatedModelDataMapperProvider = relatedModelDataMapperProvider;
    this.threadExecutorProvider = threadExecutorProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public RecommendedPresenter get() {
    // A new presenter is built on each call, so each result is a separate presenter with its own
    // view reference.
    return newInstance(getRecommendedProvider.get(), relatedModelDataMapperProvider.get(), threadExecutorProvider.get(), postExecutionThreadProvider.get());
  }

  /**
   * create just wraps the four Providers; they are not queried here.
   */
  public static RecommendedPresenter_Factory create(
      Provider<GetRecommended> getRecommendedProvider,
      Provider<RelatedModelDataMapper> relatedModelDataMapperProvider,
      Provider<ThreadExecutor> threadExecutorProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    return new RecommendedPresenter_Factory(getRecommendedProvider, relatedModelDataMapperProvider, threadExecutorProvider, postExecutionThreadProvider);
  }

  /**
   * newInstance builds a presenter directly from ready values; the arguments follow the
   * constructor order.
   */
  public static RecommendedPresenter newInstance(GetRecommended getRecommended,
      RelatedModelDataMapper relatedModelDataMapper, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    return new RecommendedPresenter(getRecommended, relatedModelDataMapper, threadExecutor, postExecutionThread);
  }
}
