/*
 * Exposes a protobuf message as an InputStream that serializes lazily: it starts holding the
 * message, and the first read either writes it straight into the caller's buffer or turns it into
 * a byte-array stream for piecemeal reads. drainTo lets gRPC copy the whole payload to an
 * OutputStream in one call. The message and byteStream fields work as a small state machine in
 * which at most one is non-null, and once both are null the stream reports end of data.
 */
package protostream;

import guards.Preconditions;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.MessageLite;
import com.google.protobuf.j0_2;
import com.google.protobuf.l_2;

import io.grpc.Drainable;

import streams.SizedStream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.logging.Logger;

public final class ProtoInputStream extends InputStream implements Drainable, SizedStream {

    /**
     * Pending message not yet serialized; set to null once it has been written out or converted
     * into byteStream.
     */
    public MessageLite message;
    public final j0_2<?> schema;
    /**
     * Serialized bytes left over after a partial read; null until a read needs them.
     */
    public ByteArrayInputStream byteStream;

    @Override // io.grpc.Drainable
    public int drainTo(OutputStream outputStream) throws IOException {
        // Stays 0 when the stream was already drained or fully read.
        int bytesWritten = 0;

        MessageLite messageLite = this.message;
        if (messageLite != null) {
            // The size is taken before writeTo so the return value counts the whole message.
            bytesWritten = messageLite.getSerializedSize();
            this.message.writeTo(outputStream);
            // Clearing the message makes later reads and drains return nothing instead of sending
            // it twice.
            this.message = null;
        } else {
            ByteArrayInputStream byteArrayInputStream = this.byteStream;
            if (byteArrayInputStream != null) {
                // reading the field loads the utility class and its static state
                l_2 registry = ProtoUtils.registry;
                Preconditions.checkNotNull(byteArrayInputStream, "inputStream cannot be null!");
                Preconditions.checkNotNull(outputStream, "outputStream cannot be null!");
                // copy the buffered bytes in 8 KiB chunks
                byte[] buffer = new byte[8192];
                long total = 0L;
                while (true) {
                    int read = byteArrayInputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                    total += (long) read;
                }
                // The cast cannot overflow because the bytes came from a single byte array.
                bytesWritten = (int) total;
                // Dropping the drained buffer makes later reads return -1.
                this.byteStream = null;
            }
        }
        return bytesWritten;
    }

    @Override // java.io.InputStream
    public int read(byte[] buffer, int offset, int length) throws IOException {
        if (this.message != null) {
            int bytesLen2 = this.message.getSerializedSize();
            // An empty message ends the stream at once, returning -1 rather than a read of 0
            // bytes.
            if (bytesLen2 == 0) {
                this.message = null;
                this.byteStream = null;
                return -1;
            }
            // Fast path: when the caller's buffer has room, e.g. a 10-byte message read with
            // length 16, the message is encoded directly into buffer at offset and 10 is returned,
            // with no intermediate array.
            if (length >= bytesLen2) {
                Logger logger = CodedOutputStream.b_4;
                CodedOutputStream.c_2 codedStream = new CodedOutputStream.c_2(buffer, offset, bytesLen2);
                this.message.writeTo(codedStream);
                codedStream.b();
                this.message = null;
                this.byteStream = null;
                return bytesLen2;
            }
            // Buffer too small: serialize once and fall through so this and later calls read
            // slices, e.g. a 10-byte message read with length 4 returns 4, then 4, then 2, then
            // -1.
            this.byteStream = new ByteArrayInputStream(this.message.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        return byteArrayInputStream != null ? byteArrayInputStream.read(buffer, offset, length) : -1;
    }

    /**
     * Before serialization this reports the full message size; afterwards it reports the bytes
     * left in the buffer, and 0 once exhausted.
     */
    @Override // java.io.InputStream
    public int available() {
        MessageLite messageLite = this.message;
        if (messageLite != null) {
            return messageLite.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    /**
     * Single-byte reads always convert the message to a byte array first, then return one byte per
     * call until -1.
     */
    @Override // java.io.InputStream
    public int read() {
        MessageLite messageLite = this.message;
        if (messageLite != null) {
            this.byteStream = new ByteArrayInputStream(messageLite.toByteArray());
            this.message = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteStream;
        return byteArrayInputStream != null ? byteArrayInputStream.read() : -1;
    }

    /**
     * Starts in the message state; byteStream stays null until a read needs it.
     */
    public ProtoInputStream(MessageLite message, j0_2<?> schema) {
        this.message = message;
        this.schema = schema;
    }
}
