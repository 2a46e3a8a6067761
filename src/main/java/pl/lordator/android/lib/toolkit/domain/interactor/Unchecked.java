package pl.lordator.android.lib.toolkit.domain.interactor;

import rx.Observable;

/**
 * Types the raw observables of the untyped use cases.
 */
public final class Unchecked {

    private Unchecked() {
    }

    /**
     * Each item is cast to type; an item of another type fails the stream with ClassCastException.
     */
    public static <T> Observable<T> cast(Class<T> type, Observable<?> observable) {
        return observable.cast(type);
    }
}
