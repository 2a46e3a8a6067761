/*
 * Checked exception adding nothing to Exception; each constructor passes its optional message and
 * cause to the superclass, so callers must catch or declare it.
 */
package pl.privozo.programtv.exception;

public class UnauthorizedException extends Exception {

    public UnauthorizedException() {
    }

    public UnauthorizedException(String detailMessage) {
        super(detailMessage);
    }

    public UnauthorizedException(String detailMessage, Throwable throwable) {
        super(detailMessage, throwable);
    }

    public UnauthorizedException(Throwable throwable) {
        super(throwable);
    }



}
