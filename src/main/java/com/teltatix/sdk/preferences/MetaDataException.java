package com.teltatix.sdk.preferences;

/**
 * Thrown when a meta data entry breaks one of MetaDataStore's limits.
 */
public class MetaDataException extends Exception {

    public MetaDataException(String message) {
        super(message);
    }
}
