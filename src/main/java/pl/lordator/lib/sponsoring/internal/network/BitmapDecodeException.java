package pl.lordator.lib.sponsoring.internal.network;

import java.io.IOException;

/**
 * Thrown when a downloaded stream cannot be decoded into a bitmap.
 */
public class BitmapDecodeException extends IOException {

    public BitmapDecodeException(String message) {
        super(message);
    }
}
