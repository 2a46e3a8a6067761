/*
 * Use case that returns the magazine repository's Observable for a NextQuery. It takes an optional
 * Boolean that asks for a forced refresh. buildUseCaseObservable checks the count and types of the
 * parameters before calling the repository. The repository and both executors are given to
 * Preconditions.checkNonNull when the object is built.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.MagazineRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;
import rx.Subscriber;

public class GetMagazine extends UseCase {

    private final MagazineRepository magazineRepository;

    @Inject
    public GetMagazine(MagazineRepository magazineRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Preconditions.checkNonNull(magazineRepository, threadExecutor, postExecutionThread);
        this.magazineRepository = magazineRepository;
    }

    @Override
    public void execute(Subscriber useCaseSubscriber, Object... params) {
        super.execute(useCaseSubscriber, params);
    }

    @Override
    protected Observable buildUseCaseObservable(Object... params) {
        // The parameters must hold one or two entries: a NextQuery, then an optional Boolean. For
        // example, (query) gives forceRefresh false, (query, true) forces a refresh, and three
        // entries fail this check.
        Preconditions.checkState(params != null && params.length > 0 && params.length <= 2);

        Object param = params[0];
        Preconditions.checkState(param instanceof NextQuery);

        NextQuery nextQuery = (NextQuery) param;

        boolean forceRefresh = false;
        if (params.length > 1) {
            param = params[1];
            Preconditions.checkState(param instanceof Boolean);
            forceRefresh = (boolean) param;
        }

        return magazineRepository.magazine(nextQuery, forceRefresh);
    }
}
