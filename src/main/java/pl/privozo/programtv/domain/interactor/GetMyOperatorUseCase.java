/*
 * Returns the user's operator exactly as supplied by OperatorRepository.getMyOperator, taking no
 * parameter and adding no caching or connectivity check of its own.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.repository.OperatorRepository;

import rx.Observable;

public class GetMyOperatorUseCase extends VoidUseCase<Operator> {

  private final OperatorRepository mOperatorRepository;

  public GetMyOperatorUseCase(OperatorRepository operatorRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    mOperatorRepository = operatorRepository;
  }

  @Override
  protected Observable<Operator> buildUseCaseObservable() {
    // Errors from the repository reach the subscriber unchanged.
    return mOperatorRepository.getMyOperator();
  }
}
