package pl.lordator.lib.push.api.response;

/**
 * Called with the cause when a push platform operation has failed.
 */
public interface ErrorResponse {

    void onError(Throwable throwable);
}
