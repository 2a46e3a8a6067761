/*
 * Unchecked exception raised when requested data is absent from the cache.
 */
package pl.privozo.programtv.domain.exception;

public class DataNotInCacheException extends RuntimeException {

    public DataNotInCacheException() {
    }

    public DataNotInCacheException(String message) {
        super(message);
    }

}
