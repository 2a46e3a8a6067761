/*
 * Use case that turns up to three loosely typed parameters into a call to
 * ArticleRepository.article and returns that repository's Observable. buildUseCaseObservable reads
 * the article id, an optional preview flag and an optional paid-article resolver in that fixed
 * positional order. It fills in defaults for the missing ones and hands all three to the
 * repository.
 */
package pl.lordator.android.lib.domain.article.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.model.Article;
import pl.lordator.android.lib.domain.article.repository.ArticleRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

/**
 *  GetArticle use case implementation.
 */
public class GetArticle extends UseCase {

  private final ArticleRepository articleRepository;

  /**
   * Constructor with all needed dependencies.
   *
   * @param articleRepository Data source
   * @param threadExecutor Thread executor to perform executions.
   * @param postExecutionThread Returns thread executions.
   */
  @Inject
  public GetArticle(ArticleRepository articleRepository, ThreadExecutor threadExecutor,
                    PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.articleRepository = articleRepository;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void execute(Subscriber useCaseSubscriber, Object... params) {
    super.execute(useCaseSubscriber, params);
  }

  /**
   * Build observable to be executed in use case implementer thread.
   *
   * @param parameters Parameters passed with execution method.
   * @see UseCase
   */
  @Override protected Observable buildUseCaseObservable(Object... parameters) {
    // Accepts one to three parameters in order: id, preview, resolver. Anything else fails the
    // state check before parameters[0] is read, so an empty array never reaches the index.
    Preconditions.checkState(parameters != null && (parameters.length >= 1 && parameters.length <= 3));
    Object articleIdParam = parameters[0];
    Preconditions.checkState(articleIdParam instanceof String);
    String articleId = (String) articleIdParam;
    boolean preview = false;
    // The default resolver treats every article as unpaid and is kept when no third parameter is
    // given.
    GetPaidArticle getPaidArticle = new GetPaidArticle() {
      @Override public boolean isPaid(Article article) {
        return false;
      }
    };
    if (parameters.length >= 2) {
      Object previewParam = parameters[1];
      Preconditions.checkNonNull(previewParam);
      Preconditions.checkState(previewParam instanceof Boolean);
      // For example, params ("abc", true) yield preview true with the default resolver. A null
      // second parameter fails checkNonNull instead of defaulting to false.
      preview = (boolean) previewParam;
    }
    if (parameters.length >= 3) {
      Object getPaidParam = parameters[2];
      Preconditions.checkNonNull(getPaidParam);
      Preconditions.checkState(getPaidParam instanceof GetPaidArticle);
      getPaidArticle = (GetPaidArticle) getPaidParam;
    }
    return articleRepository.article(articleId, preview, getPaidArticle);
  }

  public interface GetPaidArticle {
    boolean isPaid(Article article);
  }
}
