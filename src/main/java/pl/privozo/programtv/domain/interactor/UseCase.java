/*
 * Base for interactors: a subclass supplies buildUseCaseObservable, and execute or resubscribe
 * subscribe a Subscriber to it. Work runs on the ThreadExecutor and results are delivered on the
 * PostExecutionThread scheduler when those are set. The built observable and the latest
 * Subscription are shared state. Execute reuses an observable that is still running; resubscribe
 * cancels and rebuilds; unsubscribe clears both.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

import timber.log.Timber;

public abstract class UseCase<P, R> {

    protected final ThreadExecutor mThreadExecutor;
    protected final PostExecutionThread mPostExecutionThread;
    /**
     * Starts as an empty subscription so unsubscribe can be called before any run; each process
     * call overwrites it with the newest subscription.
     */
    protected Subscription mSubscription = Subscriptions.empty();

    private Observable<R> mObservable;

    /**
     * With both collaborators null, process adds neither subscribeOn nor observeOn, so the work
     * runs on the thread that calls execute.
     */
    protected UseCase() {
        Timber.v("Creating %s", getClass().getSimpleName());
        mThreadExecutor = null;
        mPostExecutionThread = null;
    }

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        Timber.v("Creating %s", getClass().getSimpleName());
        mThreadExecutor = threadExecutor;
        mPostExecutionThread = postExecutionThread;
    }

    protected abstract Observable<R> buildUseCaseObservable(final P requestParams);

    public void execute(Subscriber<R> Subscriber, P requestParams) {
        // During a run, requestParams are ignored and the new Subscriber subscribes to the
        // existing observable. mSubscription then refers only to that newest subscription.
        if (!isExecuting())
            mObservable = buildUseCaseObservable(requestParams);
        process(mObservable, Subscriber);
    }

    public void resubscribe(Subscriber<R> Subscriber, P requestParams) {
        unsubscribe();
        mObservable = buildUseCaseObservable(requestParams);
        process(mObservable, Subscriber);
    }

    public boolean isExecuting() {
        // doOnTerminate clears this on completion or error, unsubscribe() when a run is cancelled.
        return mObservable != null;
    }

    public void unsubscribe() {
        Timber.v("Unsubscribing %s", getClass().getSimpleName());
        mObservable = null;
        if (!mSubscription.isUnsubscribed()) {
            mSubscription.unsubscribe();
            Timber.d("Unsubscribed %s", getClass().getSimpleName());
        }
    }

    private void process(Observable<R> observable, Subscriber<R> Subscriber) {
        Timber.v("Executing %s", getClass().getSimpleName());
        if (mThreadExecutor != null) {
            observable = observable.subscribeOn(Schedulers.from(mThreadExecutor));
        }
        if (mPostExecutionThread != null) {
            observable = observable.observeOn(mPostExecutionThread.getScheduler());
        }
        // doOnTerminate sits after observeOn and fires before onCompleted or onError reach the
        // Subscriber, so isExecuting is already false inside those callbacks.
        mSubscription = observable.doOnTerminate(() -> mObservable = null).subscribe(Subscriber);
    }
}
