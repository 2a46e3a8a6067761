package pl.lordator.android.lib.toolkit.domain.interactor;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.Subscriptions;

/**
 * Builds an observable from untyped parameters, runs it on the thread executor and delivers
 * its results on the post-execution thread.
 */
public abstract class UseCase {

    private final ThreadExecutor threadExecutor;
    private final PostExecutionThread postExecutionThread;
    private Subscription subscription = Subscriptions.empty();

    protected UseCase(ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        this.threadExecutor = threadExecutor;
        this.postExecutionThread = postExecutionThread;
    }

    protected abstract Observable buildUseCaseObservable(Object... params);

    /**
     * Subscribes useCaseSubscriber; the subscription is kept for unsubscribe().
     */
    @SuppressWarnings("unchecked")
    public void execute(Subscriber useCaseSubscriber, Object... params) {
        subscription = bareObservable(params).subscribe(useCaseSubscriber);
    }

    /**
     * The use case's observable with its threads set, for callers that subscribe themselves.
     */
    public Observable bareObservable(Object... params) {
        return buildUseCaseObservable(params)
                .subscribeOn(Schedulers.from(threadExecutor))
                .observeOn(postExecutionThread.getScheduler());
    }

    public void unsubscribe() {
        if (!subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
