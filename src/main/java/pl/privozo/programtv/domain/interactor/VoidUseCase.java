/*
 * Adapts UseCase for interactors without parameters. Subclasses implement the no-argument
 * buildUseCaseObservable, the Void overload forwards to it, and execute(subscriber) passes null as
 * the parameter, which this class never reads.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;

public abstract class VoidUseCase<R> extends UseCase<Void, R> {

    protected VoidUseCase() {
        super();
    }

    protected VoidUseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
    }

    protected abstract Observable<R> buildUseCaseObservable();

    @Override
    protected Observable<R> buildUseCaseObservable(Void requestParams) {
        return buildUseCaseObservable();
    }

    public void execute(Subscriber<R> Subscriber) {
        super.execute(Subscriber, null);
    }

}
