/*
 * Unchecked exception with the four standard RuntimeException constructors; Impossibru wraps
 * logged errors in it, so Crashlytics records them under this type.
 */
package pl.privozo.programtv.di.modules;

public class ImpossibruException extends RuntimeException {
    public ImpossibruException() {
    }

    public ImpossibruException(String message) {
        super(message);
    }

    public ImpossibruException(String message, Throwable cause) {
        super(message, cause);
    }

    public ImpossibruException(Throwable cause) {
        super(cause);
    }
}
