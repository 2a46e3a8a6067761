/*
 * Turns a Retrofit RxJava Result into an exception for the caller. A Result that has a response is
 * mapped by its HTTP code. One without a response is mapped by its error throwable. Only the cases
 * listed below get specific exception types, and every other case becomes NetworkException.
 */
package pl.privozo.programtv.utils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.NoSuchElementException;

import pl.privozo.programtv.exception.NetworkException;

import retrofit2.Response;
import retrofit2.adapter.rxjava.Result;

public class NetworkExceptionFactory {

    private static final int HTTP_INTERNAL_SERVER_ERROR = 500;
    private static final int HTTP_NOT_FOUND = 404;

    /**
     * A present response takes precedence over any error. Only the response's code and message are
     * used, not its body.
     */
    public static Exception getException(Result result) {
        Response response = result.response();
        return (response != null) ? getExceptionForNetworkCodes(response.code(), response.message()) : getException(result.error());
    }

    /**
     * A 404 becomes NoSuchElementException and a 500 becomes UnknownHostException, both carrying
     * the HTTP message. Any other code, 2xx included, becomes NetworkException.
     */
    private static Exception getExceptionForNetworkCodes(int code, String message) {
        switch (code) {
            case HTTP_NOT_FOUND:
                return new NoSuchElementException(message);
            case HTTP_INTERNAL_SERVER_ERROR:
                return new UnknownHostException(message);
            default:
                return new NetworkException(message);
        }
    }

    /**
     * A timeout keeps its type and an unknown host becomes ConnectException. Any other throwable,
     * or null, gives NetworkException with a fixed message.
     */
    private static Exception getException(Throwable throwable) {
        if (throwable instanceof SocketTimeoutException) {
            return new SocketTimeoutException(throwable.getMessage());
        } else if (throwable instanceof UnknownHostException) {
            return new ConnectException((throwable.getMessage()));
        }
        return new NetworkException("Empty response and Error");
    }

}
