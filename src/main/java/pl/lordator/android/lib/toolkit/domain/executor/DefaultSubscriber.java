package pl.lordator.android.lib.toolkit.domain.executor;

import pl.lordator.android.lib.toolkit.basic.L;

import rx.Subscriber;

/**
 * Default subscriber goal is to provide default implementations of each callback method for {@link Subscriber} to reduce
 * amount of implementations.
 */
public class DefaultSubscriber<T> extends Subscriber<T> {

    /**
     * Completion and items are ignored by default; override only what is needed.
     */
    @Override public void onCompleted() {

    }

    /**
     * Errors are only logged, so a subclass that does not override this never sees failures.
     */
    @Override public void onError(Throwable e) {
         L.e("Error in DefaultSubscriber ", e);
    }

    @Override public void onNext(T t) {

    }

}
