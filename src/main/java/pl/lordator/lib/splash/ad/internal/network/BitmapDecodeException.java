package pl.lordator.lib.splash.ad.internal.network;

import java.io.IOException;

/**
 * The downloaded ad image could not be decoded.
 */
public class BitmapDecodeException extends IOException {

    public BitmapDecodeException(String message) {
        super(message);
    }
}
