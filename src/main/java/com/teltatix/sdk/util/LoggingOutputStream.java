/*
 * Copies every byte written to the wrapped stream, to System.out and, as a character, to LOG_FILE;
 * close and flush reach only the wrapped stream.
 */
package com.teltatix.sdk.util;

import java.io.IOException;
import java.io.OutputStream;

public class LoggingOutputStream extends OutputStream {

    private OutputStream out;

    public LoggingOutputStream(OutputStream stream) {

        out = stream;
    }

    @Override
    public void close() throws IOException {
        if (out != null) {
            out.close();
        }
    }

    @Override
    public void flush() throws IOException {
        if (out != null) {
            out.flush();
        }
    }

    @Override
    public void write(int value) throws IOException {
        // Unlike close and flush, this does not check out for null, so it needs a non-null stream.
        out.write(value);
        System.out.write(value);
        Character c = (char) value;
        FileLogWriter.appendChar(KoalaLog.LOG_FILE, c);
    }
}
