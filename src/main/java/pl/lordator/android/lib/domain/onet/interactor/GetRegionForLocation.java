/*
 * Use case that asks the region repository for a region from two Float values.
 * buildUseCaseObservable checks the values and passes them, in order, to fromLocation.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.repository.RegionRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetRegionForLocation extends UseCase {

    private RegionRepository regionRepository;

    @Inject
    public GetRegionForLocation(ThreadExecutor threadExecutor,
                                PostExecutionThread postExecutionThread,
                                RegionRepository regionRepository) {
        super(threadExecutor, postExecutionThread);
        this.regionRepository = regionRepository;
    }

    @Override
    public void execute(Subscriber useCaseSubscriber, Object... params) {
        super.execute(useCaseSubscriber, params);
    }

    @Override
    protected Observable buildUseCaseObservable(Object... params) {
        // There must be exactly two entries, and both must be boxed Float. For example, passing
        // 52.2 autoboxes to Double and fails the check, while 52.2f passes.
        Preconditions.checkState(params.length == 2);
        Preconditions.checkState(params[0] instanceof Float);
        Preconditions.checkState(params[1] instanceof Float);

        return regionRepository.fromLocation((Float) params[0], (Float) params[1]);
    }
}
