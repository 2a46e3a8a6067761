/*
 * Reads the reinstall-app settings from the remote config repository and emits them as a
 * ReinstallApp; it takes no parameter and leaves the whole fetch to the repository.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.ReinstallApp;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;

import rx.Observable;

public class GetReinstallAppRemoteConfigUseCase extends VoidUseCase<ReinstallApp> {

  private final RemoteConfigRepository mRemoteConfigRepository;

  public GetReinstallAppRemoteConfigUseCase(RemoteConfigRepository remoteConfigRepository,
      ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
    super(threadExecutor, postExecutionThread);

    mRemoteConfigRepository = remoteConfigRepository;
  }

  @Override
  protected Observable<ReinstallApp> buildUseCaseObservable() {
    // No fallback or default is supplied here, so if the repository's observable fails, the error
    // reaches the subscriber unchanged.
    return mRemoteConfigRepository.getReinstallAppConfig();
  }
}
