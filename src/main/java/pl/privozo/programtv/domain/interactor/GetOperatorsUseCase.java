/*
 * Lists the available operators, but only when the device reports an internet connection; offline
 * it fails at once with NoInternetConnectionException and consults no cache.
 */
package pl.privozo.programtv.domain.interactor;

import java.util.List;

import pl.privozo.programtv.domain.exception.NoInternetConnectionException;
import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.Operator;
import pl.privozo.programtv.domain.repository.DeviceInfoRepository;
import pl.privozo.programtv.domain.repository.OperatorRepository;

import rx.Observable;

public class GetOperatorsUseCase extends VoidUseCase<List<Operator>> {

  private final OperatorRepository mOperatorRepository;
  private final DeviceInfoRepository mDeviceInfoRepository;

  public GetOperatorsUseCase(OperatorRepository operatorRepository,
      DeviceInfoRepository deviceInfoRepository, ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);
    mOperatorRepository = operatorRepository;
    mDeviceInfoRepository = deviceInfoRepository;
  }

  @Override
  protected Observable<List<Operator>> buildUseCaseObservable() {
    // The connectivity check runs when the observable is built, not on subscription, so a
    // connection that drops or returns afterwards does not change the branch already chosen.
    if (mDeviceInfoRepository.hasInternetConnection()) {
      return mOperatorRepository.getOperators();
    } else {
      return Observable.error(new NoInternetConnectionException("user is offline mode"));
    }
  }
}
