/*
 * Wraps the Observable a subclass builds in action so its subscription runs on the thread
 * executor's pool and its results arrive on the post-execution scheduler; call is the entry point.
 */
package pl.lordator.android.lib.toolkit.domain.interactor;

import pl.lordator.android.lib.toolkit.domain.executor.PostExecutionThread;
import pl.lordator.android.lib.toolkit.domain.executor.ThreadExecutor;

import rx.Observable;
import rx.schedulers.Schedulers;

public abstract class ObservableUseCase<T, P> {

  private final ThreadExecutor threadExecutor;
  private final PostExecutionThread postExecutionThread;

  protected ObservableUseCase(ThreadExecutor executor, PostExecutionThread postExecutionThread) {
    threadExecutor = executor;
    this.postExecutionThread = postExecutionThread;
  }

  public Observable<T> call(P param) {
    return execute(action(param));
  }

  /**
   * subscribeOn puts subscription work on a scheduler backed by the executor, then observeOn
   * switches emissions to the post-execution scheduler.
   */
  private Observable<T> execute(Observable<T> untypedObservable) {
    return untypedObservable
            .subscribeOn(Schedulers.from(threadExecutor))
            .observeOn(postExecutionThread.getScheduler());
  }

  protected abstract Observable<T> action(P params);
}
