/*
 * Emits the notification config from the remote config repository as a use case with no
 * parameters. VoidUseCase.execute(subscriber) leads to buildUseCaseObservable, which returns
 * getNotificationConfig's observable unchanged. What a run does is therefore whatever that
 * observable does when subscribed.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;
import pl.privozo.programtv.domain.model.NotificationRemoteConfig;
import pl.privozo.programtv.domain.repository.RemoteConfigRepository;

import rx.Observable;

public class UpdateNotificationRemoteConfigUseCase extends VoidUseCase<NotificationRemoteConfig> {

    private final RemoteConfigRepository mRemoteConfigRepository;

    public UpdateNotificationRemoteConfigUseCase(RemoteConfigRepository remoteConfigRepository, ThreadExecutor threadExecutor,
                                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        mRemoteConfigRepository = remoteConfigRepository;
    }

    @Override
    protected Observable<NotificationRemoteConfig> buildUseCaseObservable() {
        return mRemoteConfigRepository.getNotificationConfig();
    }
}
