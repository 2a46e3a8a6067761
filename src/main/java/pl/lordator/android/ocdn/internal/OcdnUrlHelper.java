package pl.lordator.android.ocdn.internal;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.msgpack.MessagePack;
import org.msgpack.packer.Packer;
import org.msgpack.type.Value;
import org.msgpack.type.ValueFactory;
import org.msgpack.unpacker.BufferUnpacker;

import pl.lordator.android.ocdn.internal.msgpack.FixedMessagePack;

/**
 * Utility class for OCDN transformation to build string out of command transformation.
 */
public class OcdnUrlHelper {

    private static final String TAG = "OcdnUrlHelper";
    private static final int SIGNATURE_LENGTH = 3;
    public static final char SIGNATURE_SEPARATOR = '/';
    public final static Charset CHARSET_UTF_8 = Charset.forName("UTF-8");

    /**
     * Hided constructor for utility class.
     */
    private OcdnUrlHelper() {
    }

    /**
     * Encode transform data into string.
     *
     * @param rawDataParts transform data to encode.
     * @return transform data encoded into string.
     */
    public static String encode(final Value rawDataParts) {
        if (rawDataParts == null) {
            Log.e(TAG, "Encode with null rawDataParts");
            return null;
        }
        final String encodedData = base64Encode(pack(rawDataParts), true);
        final String signature = signature(encodedData);
        if (TextUtils.isEmpty(signature)) {
            Log.e(TAG, "Encode with empty signature");
            return null;
        }
        return signature + encodedData;
    }

    public static byte[] pack(final Value data) {
        final MessagePack messagePack = new MessagePack();
        final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        final Packer packer = new FixedMessagePack(messagePack, byteArrayOutputStream);
        try {
            packer.write(data);
        } catch (IOException e) {
            Log.e(TAG, "Pack write exception", e);
        }
        final byte[] bytes = byteArrayOutputStream.toByteArray();
        closeStream(byteArrayOutputStream);
        return bytes;
    }

    public static Value[] decode(final String data) {
        final String base64Data = data.substring(SIGNATURE_LENGTH);
        final byte[] decodedData = Base64.decode(base64Data.replace('-', '+').replace('_', '/'), Base64.DEFAULT);
        final MessagePack messagePack = new MessagePack();
        final BufferUnpacker unpacker = messagePack.createBufferUnpacker(decodedData);
        Value result = null;
        try {
            result = unpacker.read(Value.class);
        } catch (final IOException e) {
            Log.e(TAG, "Error during read by message pack data", e);
        }
        if (result == null) {
            return ValueFactory.createArrayValue().getElementArray();
        }
        return result.asArrayValue().getElementArray();
    }

    public static String signature(final String encodedDataPart) {
        final String dataToMd5 = encodedDataPart + SIGNATURE_SEPARATOR + OcdnUrl.getSecretKey();
        byte[] md5 = null;
        try {
            md5 = toMd5(dataToMd5);
        } catch (final NoSuchAlgorithmException e) {
            Log.e(TAG, String.format("Cannot compute MD5 for signature! %s", encodedDataPart), e);
        }
        if (md5 == null) {
            return null;
        }
        final String toBase64 = base64Encode(md5, true);
        if (TextUtils.isEmpty(toBase64) || toBase64.length() < SIGNATURE_LENGTH) {
            return null;
        }
        return toBase64.substring(0, SIGNATURE_LENGTH);
    }

    /**
     * @param md5      bytes to encode.
     * @param sanitize true if the result should be made URL-safe.
     * @return base64 of argument.
     */
    public static String base64Encode(final byte[] md5, boolean sanitize) {
        final String base64SignatureString = new String(Base64.encode(md5, Base64.DEFAULT), CHARSET_UTF_8);
        return sanitize ? sanitizeTransformation(base64SignatureString) : base64SignatureString;
    }

    /**
     * Sanitize string sequence.
     * Changes + to -, / to _, removes = and \n.
     *
     * @return sanitized signature part of path.
     */
    private static String sanitizeTransformation(String code) {
        return code.replaceAll("\\+", "-")
                .replaceAll("/", "_")
                .replaceAll("=", "")
                .replaceAll("\n", "");
    }

    /**
     * Creates md5 from string with MD5 algorithm.
     *
     * @param data to encode into signature MD5.
     * @return md5 object.
     * @throws NoSuchAlgorithmException
     */
    public static byte[] toMd5(final String data) throws NoSuchAlgorithmException {
        final MessageDigest messageDigest = MessageDigest.getInstance("MD5");
        messageDigest.update(data.getBytes(CHARSET_UTF_8));
        return messageDigest.digest();
    }

    /**
     * Close jobless stream.
     *
     * @param closeable stream to close.
     */
    private static void closeStream(final Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (final IOException e) {
            Log.e(TAG, "Error during close stream", e);
        }
    }

    /**
     * Create url from string value
     *
     * @param url String value of url
     * @return If text is a valid url return url, otherwise null
     */
    public static URL createUrl(final String url) {
        try {
            return new URL(url);
        } catch (final MalformedURLException e) {
            Log.w(TAG, "Malformed url" + url, e);
            return null;
        }
    }
}
