package pl.lordator.fidget.common.helperClasses;

/**
 * An answer of the video API: carries an error instead of its data when the call failed.
 */
public class FidgetObject {

    private FidgetError error;

    public FidgetError getError() {
        return error;
    }

    public void setError(FidgetError error) {
        this.error = error;
    }
}
