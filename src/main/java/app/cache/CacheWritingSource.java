/*
 * Wraps a response body source so that each chunk read is also copied into a cache sink. Closing
 * that sink at end of stream completes the cached copy. A read error, or a close before the body
 * is fully consumed, aborts the cache edit instead. The closed flag ensures that the abort or the
 * sink close happens once, whichever path comes first.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Source;
import okio.Timeout;

import okhttp3.internal.cache.CacheRequest;

public final class CacheWritingSource implements Source {
    public boolean closed;
    public final okio.BufferedSink cacheSink;
    public final CacheRequest editor;
    public final okio.BufferedSource source;

    public CacheWritingSource(okio.BufferedSource source, CacheRequest editor, okio.BufferedSink cacheSink) {
        this.source = source;
        this.editor = editor;
        this.cacheSink = cacheSink;
    }

    @Override
    public final void close() throws IOException {
        // discard tries to drain the rest of the body within 100 ms, and the cache edit is aborted
        // if it fails. The underlying source is closed on every path.
        if (!this.closed) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            if (!okhttp3.internal.Util.discard(this, 100, unit)) {
                this.closed = true;
                this.editor.abort();
            }
        }
        this.source.close();
    }

    @Override
    public final Timeout timeout() {
        return this.source.timeout();
    }

    @Override
    public final long read(okio.Buffer sink, long byteCount) throws IOException {
        Intrinsics.checkNotNullParameter(sink, "sink");
        long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        } catch (IOException e) {
            if (!this.closed) {
                this.closed = true;
                this.editor.abort();
            }
            throw e;
        }
        if (bytesRead != -1) {
            // Copies bytesRead bytes starting at sink.size() - bytesRead. For example, a size of
            // 100 with 30 bytes read starts at offset 70.
            sink.copyTo(this.cacheSink.getBuffer(), sink.size() - bytesRead, bytesRead);
            // Pushes only full segments onward, so partial data waits in the buffer until more
            // arrives or the sink closes.
            this.cacheSink.emitCompleteSegments();
            return bytesRead;
        }
        if (!this.closed) {
            this.closed = true;
            this.cacheSink.close();
        }
        return -1;
    }
}
