/*
 * Use case that emits whether a sync should run. It compares the seconds since the last config
 * download, as reported by the config repository, against a fixed threshold.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.ConfigRepository;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetShouldSync extends UseCase {

    /**
     * Threshold in minutes; buildUseCaseObservable converts it to 600 seconds.
     */
    private static final int DURATION = 10;

    private final ConfigRepository configRepository;

    @Inject
    public GetShouldSync(ConfigRepository configRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.configRepository = configRepository;
    }

    @Override
    public void execute(Subscriber useCaseSubscriber, Object... params) {
        super.execute(useCaseSubscriber, params);
    }

    /**
     * Each elapsed value is compared strictly: 599 or 600 seconds gives false, and 601 gives true.
     */
    @Override
    protected Observable<Boolean> buildUseCaseObservable(Object... params) {
        /*when no elapsed time is available, emit true so that the sync runs*/
        return configRepository.timeElapsedSinceLastConfigDownload()
                .map(elapsedSeconds -> TimeUnit.MINUTES.toSeconds(DURATION) < elapsedSeconds)
                .defaultIfEmpty(true);
    }
}
