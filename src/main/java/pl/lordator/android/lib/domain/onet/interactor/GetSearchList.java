/*
 * Use case that returns the repository's search Observable for a single NextQuery. It relies on
 * the inherited execute, and its constructor gives the repository and both executors to
 * Preconditions.checkNonNull.
 */
package pl.lordator.android.lib.domain.onet.interactor;

import javax.inject.Inject;

import pl.lordator.android.lib.domain.onet.model.NextQuery;
import pl.lordator.android.lib.domain.onet.repository.SneakPeekRepository;
import pl.lordator.android.lib.toolkit.basic.Preconditions;
import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;
import pl.lordator.android.lib.toolkit.domain.interactor.UseCase;

import rx.Observable;

public class GetSearchList extends UseCase {

    private final SneakPeekRepository sneakPeekRepository;

    @Inject
    public GetSearchList(SneakPeekRepository sneakPeekRepository, ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        Preconditions.checkNonNull(sneakPeekRepository, threadExecutor, postExecutionThread);
        this.sneakPeekRepository = sneakPeekRepository;
    }

    @Override
    protected Observable buildUseCaseObservable(Object... params) {
        // Exactly one parameter is accepted, and it must be a NextQuery; a null array, an empty
        // array or extra entries fail this check.
        Preconditions.checkState(params != null && params.length == 1);
        Object param = params[0];
        Preconditions.checkState(param instanceof NextQuery);

        NextQuery query = (NextQuery) param;
        return sneakPeekRepository.search(query);
    }
}
