/*
 * Checked exception with no state of its own; each of its four constructors forwards the optional
 * message and cause to Exception.
 */
package pl.privozo.programtv.exception;

public class NetworkException extends Exception {

    public NetworkException() {
    }

    public NetworkException(String detailMessage) {
        super(detailMessage);
    }

    public NetworkException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public NetworkException(Throwable throwable) {
        super(throwable);
    }



}
