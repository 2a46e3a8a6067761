/*
 * Answer of the verify call; valid stays false unless the parsed response sets it.
 */
package pl.lordator.android.privacy.internal.api;

public class VerifyResponse {

    private boolean valid;

    public boolean isValid() {
        return valid;
    }
}
