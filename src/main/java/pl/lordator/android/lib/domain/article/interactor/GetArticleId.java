package pl.lordator.android.lib.domain.article.interactor;

import android.webkit.URLUtil;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.ArticleIdRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 *  GetArticleId use case implementation.
 */
public class GetArticleId extends UseCase {

  private final ArticleIdRepository articleIdRepository;

  /**
   * Constructor with all needed dependencies.
   *
   * @param articleIdRepository Data source
   * @param threadExecutor Thread executor to perform executions.
   * @param postExecutionThread Returns thread executions.
   */
  @Inject
  public GetArticleId(ArticleIdRepository articleIdRepository,
                      ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.articleIdRepository = articleIdRepository;
  }

  /**
   * Build observable to be executed in use case implementer thread.
   *
   * @param parameters Parameters passed with execution method.
   * @see UseCase
   */
  @Override
  protected Observable buildUseCaseObservable(Object... parameters) {
    // Only the first parameter is read and any extra ones are ignored. Callers must pass at least
    // one parameter, since there is no length or null check on the array.
    Object url = parameters[0];
    // A null url fails here, because instanceof is false for null.
    Preconditions.checkState(url instanceof String);
    // An invalid URL gives an observable that completes with no items instead of an error, so
    // subscribers see onCompleted without any onNext.
    if ( !URLUtil.isValidUrl((String) url) ){
      return Observable.empty();
    } else {
      return articleIdRepository.articleId((String) url);
    }
  }
}
