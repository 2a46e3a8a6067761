/*
 * Callback for an operation that ends either with a typed result or with an error category and a
 * message.
 */
package pl.lordator.player.communication;

public interface Listener<T> {
    void onSuccess(T result);
    void onFail(ErrorType errorType, String message);
}
