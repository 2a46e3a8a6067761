/*
 * Supplies the article use cases and the related-items presenter to the dependency graph, all
 * taken from the one ArticleConfiguration passed to the constructor. The executor pair is read
 * from the configuration once, at construction, while repositories are read each time a use case
 * is built. GetRelated and RelatedPresenter are optional: with no related repository the use case
 * is null, and the presenter that needs it is null too.
 */
package pl.lordator.android.lib.article.internal.di.module;

import dagger.Provides;

import javax.inject.Singleton;

import pl.lordator.android.lib.article.configuration.ArticleConfiguration;
import pl.lordator.android.lib.article.mapper.RelatedModelDataMapper;
import pl.lordator.android.lib.article.presentation.presenter.RelatedPresenter;
import pl.lordator.android.lib.domain.article.interactor.GetArticle;
import pl.lordator.android.lib.domain.article.interactor.GetRelated;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

@dagger.Module
public class ArticleUseCaseModule {
  private final ArticleConfiguration articleConfiguration;
  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  public ArticleUseCaseModule(ArticleConfiguration articleConfiguration) {
    // Executors are captured here, so replacing them in the configuration after the module is
    // built has no effect on what it provides.
    threadExecutor = articleConfiguration.getThreadExecutor();
    postExecutionThread = articleConfiguration.getPostExecutionThread();
    this.articleConfiguration = articleConfiguration;
  }

  @Provides @Singleton ThreadExecutor providesThreadExecutor() {
    return threadExecutor;
  }

  @Provides @Singleton PostExecutionThread providesPostExecutionThread() {
    return postExecutionThread;
  }

  /**
   * The executor arguments are injected by the graph, not read from the fields they shadow; each
   * call constructs a new GetArticle.
   */
  @Provides @Singleton GetArticle providesGetArticleUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    return new GetArticle(articleConfiguration.getArticleRepository(), threadExecutor, postExecutionThread);
  }

  // Returns null when no related repository is configured.
  @Provides @Singleton GetRelated providesGetRelatedUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    if (articleConfiguration.getRelatedRepository() != null) {
      return new GetRelated(articleConfiguration.getRelatedRepository(), threadExecutor, postExecutionThread);
    }

    return null;
  }

  @Provides @Singleton RelatedPresenter providesRelatedPresenter(GetRelated getRelated, RelatedModelDataMapper relatedModelDataMapper,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    // A null GetRelated means no related repository exists, so callers of this binding must handle
    // a null RelatedPresenter.
    if (getRelated != null) {
      return new RelatedPresenter(getRelated, relatedModelDataMapper, threadExecutor, postExecutionThread, articleConfiguration);
    }

    return null;
  }
}
