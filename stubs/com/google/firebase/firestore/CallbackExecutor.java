// Part of the stand-in for firebase-firestore (not served); written from the app's callers.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Where snapshot listeners hear their events by default: on the Android main thread, as with the
 * real library. From another thread the event is posted to the main looper; on the main thread
 * (or where no main looper exists) it runs at once, but never inside another event, so a listener
 * that writes sees its own change only after it returns. Events keep the order of the writes.
 */
final class CallbackExecutor implements Executor {
    static final CallbackExecutor INSTANCE = new CallbackExecutor();

    private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    private boolean draining;
    private Handler handler;

    private CallbackExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        enqueue(command);
        flush();
    }

    /** Posts command to the main looper, or queues it for flush() on this thread. */
    void enqueue(Runnable command) {
        Looper main = Looper.getMainLooper();
        if (main != null && Looper.myLooper() != main) {
            synchronized (this) {
                if (handler == null) {
                    handler = new Handler(main);
                }
            }
            handler.post(command);
            return;
        }
        synchronized (this) {
            queue.add(command);
        }
    }

    /** Runs the queued events, unless an event is already running further up this stack. */
    void flush() {
        synchronized (this) {
            if (draining) {
                return;
            }
            draining = true;
        }
        try {
            while (true) {
                Runnable next;
                synchronized (this) {
                    next = queue.poll();
                    if (next == null) {
                        draining = false;
                        return;
                    }
                }
                next.run();
            }
        } catch (RuntimeException | Error e) {
            synchronized (this) {
                draining = false;
            }
            throw e;
        }
    }
}
