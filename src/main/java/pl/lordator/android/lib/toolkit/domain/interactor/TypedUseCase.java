/*
 * Narrows the untyped UseCase to one result type T, so subclasses return Observable<T> and callers
 * can pass a Subscriber<T>; each public method here forwards to the matching UseCase method.
 */
package pl.lordator.android.lib.toolkit.domain.interactor;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;

public abstract class TypedUseCase<T> extends UseCase {

    protected TypedUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread) {
        super(executor, postExecutionThread);
    }

    @Override
    protected abstract Observable<T> buildUseCaseObservable(Object... params);

    /**
     * Same call as execute, but the Subscriber<T> parameter lets the compiler check the result
     * type.
     */
    public void executeTyped(Subscriber<T> subscriber, Object... params) {
        super.execute(subscriber, params);
    }

    @Deprecated
    @Override
    public void execute(Subscriber subscriber, Object... params) {
        super.execute(subscriber, params);
    }

    @Override
    public Observable<T> bareObservable(Object... params) {
        return super.bareObservable(params);
    }
}
