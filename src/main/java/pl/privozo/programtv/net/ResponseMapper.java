/*
 * Turns a Retrofit Result into a one-item Observable of the body when the HTTP response exists and
 * is 2xx. Otherwise, including network failures where response() is null, it emits an error from
 * NetworkExceptionFactory.
 */
package pl.privozo.programtv.net;

import pl.privozo.programtv.utils.NetworkExceptionFactory;

import retrofit2.adapter.rxjava.Result;

import rx.Observable;
import rx.functions.Func1;

public class ResponseMapper<T> implements Func1<Result<T>, Observable<T>> {

    @Override
    public Observable<T> call(Result<T> result) {
        if (result.response() != null && result.response().isSuccessful()) {
            return Observable.just(result.response().body());
        }
        return Observable.error(NetworkExceptionFactory.getException(result));
    }
}
