package pl.lordator.android.lib.domain.article.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.article.repository.RelatedRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

/**
 *  GetRelated use case implementation.
 */
public class GetRelated extends UseCase {

  private final RelatedRepository relatedRepository;

  /**
   * Needs all dependencies for UseCase and RelatedRepository implementation which
   * this UseCase provides call.
   *
   * @param relatedRepository Data source
   * @param threadExecutor Thread executor to perform executions.
   * @param postExecutionThread Returns thread executions.
   */
  @Inject
  public GetRelated(RelatedRepository relatedRepository, ThreadExecutor threadExecutor,
                      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    this.relatedRepository = relatedRepository;
  }

  /**
   * Build observable to be executed in use case implementer thread.
   *
   * @param parameters Parameters passed with execution method.
   * @see UseCase
   */
  @Override
  protected Observable buildUseCaseObservable(Object... parameters) {
    // Takes one or two parameters: the article id, then an optional second string for the
    // two-argument related call.
    Preconditions.checkState(parameters != null && (parameters.length == 1 || parameters.length == 2));
    // The id must be non-null. The second parameter may be null.
    Preconditions.checkState(parameters[0] != null);
    String articleId = parseArgument(parameters[0]);
    // The array length picks the overload, not the value. A null second parameter still calls
    // related(articleId, null).
    if (parameters.length == 2) {
      return relatedRepository.related(articleId, parseArgument(parameters[1]));

    } else {
      return relatedRepository.related(articleId);
    }
  }

  /**
   * Returns null for null input. Any non-null value must be a String or the state check fails.
   */
  private String parseArgument(Object obj) {
    String ret = null;
    if (obj != null) {
      Preconditions.checkState(obj instanceof String);
      ret = (String) obj;
    }
    return ret;
  }
}
