package app.cache;

import d7.s8_2;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import yi.b0;
import yi.c0_2;

/**
 * Tees every byte read from source into cacheSink. cacheSink is closed only at end of stream,
 * while a read error or an early close aborts editor instead.
 */
public final class CacheWritingSource implements b0 {
    public boolean closed;
    public final yi.g_2 cacheSink;
    public final CacheRequest editor;
    public final yi.h_2 source;

    public CacheWritingSource(yi.h_2 source, CacheRequest editor, yi.g_2 cacheSink) {
        this.source = source;
        this.editor = editor;
        this.cacheSink = cacheSink;
    }

    @Override
    public final void close() throws IOException {
        if (!this.closed) {
            TimeUnit unit = TimeUnit.MILLISECONDS;
            if (!li.b_2.i(this)) {
                this.closed = true;
                this.editor.abort();
            }
        }
        // source is closed on every call, even when closed was already set.
        this.source.close();
    }

    @Override
    public final c0_2 timeout() {
        return this.source.timeout();
    }

    @Override
    public final long read(yi.f_2 sink, long byteCount) throws IOException {
        s8_2.h(sink, "sink");
        long bytesRead;
        try {
            bytesRead = this.source.read(sink, byteCount);
        } catch (IOException e) {
            // The closed flag keeps editor from being aborted more than once across read and
            // close.
            if (!this.closed) {
                this.closed = true;
                this.editor.abort();
            }
            throw e;
        }
        if (bytesRead != -1) {
            // Copies bytesRead bytes starting at sink.w - bytesRead. For example, w of 100 with 30
            // bytes read starts at offset 70.
            sink.n(this.cacheSink.g(), sink.w - bytesRead, bytesRead);
            this.cacheSink.R();
            return bytesRead;
        }
        // At end of stream the flag is set first, so a later close neither aborts editor nor
        // closes cacheSink again.
        if (!this.closed) {
            this.closed = true;
            this.cacheSink.close();
        }
        return -1;
    }
}
