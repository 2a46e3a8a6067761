/*
 * Tracks a three-valued load state as one of the string constants, starting at LOADING. The
 * transition methods overwrite it without checks, so any state can move to any other, and each is*
 * check compares with equals.
 */
package pl.lordator.android.privacy.internal.model;

public class State {
    public static final String LOADING = "LOADING";
    /**
     * The content state's string is "LOADED", so getCurrent and toString report LOADED, not
     * CONTENT.
     */
    public static final String CONTENT = "LOADED";
    public static final String ERROR = "ERROR";

    private String current;

    public State() {
        current = LOADING;
    }

    public String getCurrent() {
        return current;
    }

    public boolean isLoading() {
        return LOADING.equals(current);
    }

    public boolean isLoaded() {
        return CONTENT.equals(current);
    }

    public boolean isError() {
        return ERROR.equals(current);
    }

    @Override
    public String toString() {
        return "Current state is: " + current;
    }

    public void loading() {
        current = LOADING;
    }

    public void content() {
        current = CONTENT;
    }

    public void error() {
        current = ERROR;
    }

}
