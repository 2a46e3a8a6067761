package pl.lordator.lib.push.api.response;

/**
 * Called when a push platform operation has completed.
 */
public interface SuccessResponse {

    void onSuccess();
}
