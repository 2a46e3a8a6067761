/*
 * Runs an observable that a subclass builds from one parameter, and keeps each resulting
 * subscription in a shared CompositeSubscription, so several executions can run at once and be
 * cancelled together. When set, the thread executor becomes the subscribe scheduler and the
 * post-execution thread's scheduler becomes the observe scheduler. The no-argument constructor
 * leaves both null, so the observable runs and delivers on its default threads.
 */
package pl.privozo.programtv.domain.interactor;

import pl.privozo.programtv.domain.executor.PostExecutionThread;
import pl.privozo.programtv.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

public abstract class ParallelUseCase<P, R> {

  private final ThreadExecutor mThreadExecutor;

  private final PostExecutionThread mPostExecutionThread;

  /**
   * Not final because process replaces it after unsubscribe: an unsubscribed CompositeSubscription
   * immediately unsubscribes anything added to it.
   */
  private CompositeSubscription mCompositeSubscription;

  protected ParallelUseCase() {
    this.mThreadExecutor = null;
    this.mPostExecutionThread = null;
    init();
  }

  protected ParallelUseCase(ThreadExecutor threadExecutor,
      PostExecutionThread postExecutionThread) {
    this.mThreadExecutor = threadExecutor;
    this.mPostExecutionThread = postExecutionThread;
    init();
  }

  protected abstract Observable<R> buildUseCaseObservable(P parameter);

  public void execute(Subscriber<R> useCaseSubscriber, P parameter) {
    Timber.v("Executing %s", this.getClass().getSimpleName());
    this.process(this.buildUseCaseObservable(parameter), useCaseSubscriber);
  }

  public void unsubscribe() {
    Timber.v("Unsubscribing %s", this.getClass().getSimpleName());
    // Only unsubscribes when something has been added, so a composite with no subscriptions stays
    // usable.
    if (mCompositeSubscription.hasSubscriptions()) {
      mCompositeSubscription.unsubscribe();
      Timber.d("Unsubscribed %s", this.getClass().getSimpleName());
    }
  }

  private void init() {
    Timber.v("Creating %s", this.getClass().getSimpleName());

    mCompositeSubscription = new CompositeSubscription();
  }

  private void process(final Observable<R> observable, Subscriber<R> subscriber) {
    Observable<R> tempObservable = observable;
    if (mThreadExecutor != null) {
      tempObservable = tempObservable.subscribeOn(Schedulers.from(mThreadExecutor));
    }
    if (mPostExecutionThread != null) {
      tempObservable = tempObservable.observeOn(mPostExecutionThread.getScheduler());
    }
    Subscription subscription = tempObservable.subscribe(subscriber);
    if (mCompositeSubscription.isUnsubscribed()) {
      Timber.v("Composite subscription is unsubscribed.");
      mCompositeSubscription = new CompositeSubscription();
    }
    mCompositeSubscription.add(subscription);
  }
}
