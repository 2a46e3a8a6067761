package pl.lordator.android.ocdn.internal.msgpack;

import java.io.IOException;
import java.io.OutputStream;

import org.msgpack.MessagePack;
import org.msgpack.io.StreamOutput;
import org.msgpack.packer.MessagePackPacker;

/**
 * MessagePack packer writing strings in the current format: msgpack 0.6 writes a string of 32 to
 * 255 bytes with the old raw 16 header (0xda), where the current format, read by the OCDN server,
 * has the str 8 header (0xd9, one length byte). Everything else is packed as msgpack 0.6 does.
 */
public class FixedMessagePack extends MessagePackPacker {

    private static final byte RAW_16 = (byte) 0xda;
    private static final byte STR_8 = (byte) 0xd9;
    private static final int STR_8_MAX_LENGTH = 0xff;

    public FixedMessagePack(MessagePack messagePack, OutputStream outputStream) {
        super(messagePack, new Str8Output(outputStream));
    }

    private static final class Str8Output extends StreamOutput {

        Str8Output(OutputStream outputStream) {
            super(outputStream);
        }

        @Override
        public void writeByteAndShort(byte b, short v) throws IOException {
            // raw 16 is the only header msgpack 0.6 writes with 0xda
            if (b == RAW_16 && v >= 0 && v <= STR_8_MAX_LENGTH) {
                writeByteAndByte(STR_8, (byte) v);
            } else {
                super.writeByteAndShort(b, v);
            }
        }
    }
}
