/*
 * Unchecked exception for a missing network connection, built with or without a message.
 */
package pl.privozo.programtv.domain.exception;

public class NoInternetConnectionException extends RuntimeException {

    public NoInternetConnectionException() {
    }

    public NoInternetConnectionException(String message) {
        super(message);
    }

}
