/*
 * Input stream over a protobuf message that stays unserialized until its bytes are needed. While
 * source is set, available reports the serialized size and drainTo writes the message straight to
 * the output. read(byte[]) encodes the message directly into the caller's buffer when it fits;
 * otherwise the read methods first turn it into a ByteArrayInputStream and serve later reads from
 * that. Once the data is consumed, source is null and the stream reports end of data.
 */
package protostream;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import com.google.common.base.Preconditions;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.Parser;

import io.grpc.KnownLength;
import io.grpc.Drainable;

public final class LazyByteStream extends InputStream implements Drainable, KnownLength {
    public final Parser<?> schema;
    public MessageLite source;
    public ByteArrayInputStream byteArrayStream;

    public LazyByteStream(MessageLite message, Parser<?> parser) {
        this.source = message;
        this.schema = parser;
    }

    @Override
    public final int available() {
        MessageLite message = this.source;
        if (message != null) {
            return message.getSerializedSize();
        }
        ByteArrayInputStream byteArrayInputStream = this.byteArrayStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.available();
        }
        return 0;
    }

    @Override
    public final int drainTo(OutputStream outputStream) throws IOException {
        MessageLite message = this.source;
        int i = 0;
        if (message != null) {
            int size = message.getSerializedSize();
            this.source.writeTo(outputStream);
            this.source = null;
            i = size;
        } else {
            InputStream inputStream = this.byteArrayStream;
            if (inputStream != null) {
                ExtensionRegistryLite registry = io.grpc.protobuf.lite.ProtoLiteUtils.globalRegistry;
                Preconditions.checkNotNull(inputStream, "inputStream cannot be null!");
                Preconditions.checkNotNull(outputStream, "outputStream cannot be null!");
                long total = 0;
                byte[] buffer = new byte[8192];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                    total += read;
                }
                i = (int) total;
                this.byteArrayStream = null;
            }
        }
        return i;
    }

    @Override
    public final int read() {
        // A single-byte read serializes the whole message into a buffer once and drops source, so
        // later reads continue from that buffer.
        if (this.source != null) {
            this.byteArrayStream = new ByteArrayInputStream(this.source.toByteArray());
            this.source = null;
        }
        ByteArrayInputStream byteArrayInputStream = this.byteArrayStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read();
        }
        return -1;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        MessageLite message = this.source;
        if (message != null) {
            int size = message.getSerializedSize();
            // An empty message gives end of stream at once: a 0-byte message returns -1 on the
            // first read.
            if (size == 0) {
                this.source = null;
                this.byteArrayStream = null;
                return -1;
            } else if (length >= size) {
                // The whole message fits, so encode it straight into the caller's buffer.
                CodedOutputStream output = CodedOutputStream.newInstance(buffer, offset, size);
                this.source.writeTo(output);
                // Preconditions that the encoding filled exactly size bytes.
                output.checkNoSpaceLeft();
                this.source = null;
                this.byteArrayStream = null;
                return size;
            } else {
                // The buffer is too small. For example, a 10-byte message read with length 4 is
                // buffered, this call returns 4, and later calls return the remaining 6.
                this.byteArrayStream = new ByteArrayInputStream(this.source.toByteArray());
                this.source = null;
            }
        }
        ByteArrayInputStream byteArrayInputStream = this.byteArrayStream;
        if (byteArrayInputStream != null) {
            return byteArrayInputStream.read(buffer, offset, length);
        }
        return -1;
    }
}
