/*
 * Downloads a JSON object from url on the thread that runs this task, puts the string found under
 * kid into the shared result holder, and then wakes one thread waiting on condition. The caller
 * owns lock, condition and result, and reads result.element after it has been signalled. The
 * signal is sent in the finally block, so the waiter is woken whether the fetch succeeded or
 * threw.
 */
package auth;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONObject;

import kotlin.jvm.internal.Ref;

/**
 * Fetches the JSON key set at url and stores the key named kid in result, then signals the
 * waiting thread. On any failure result is left as it was.
 */
public final class KeyFetchTask implements Runnable {
    public final URL url;
    /**
     * Holder shared with the waiting thread; it is assigned only after the body has been read and
     * parsed as JSON.
     */
    public final Ref.ObjectRef<String> result;
    public final String kid;
    public final ReentrantLock lock;
    public final Condition condition;

    public KeyFetchTask(URL url, Ref.ObjectRef<String> result, String kid, ReentrantLock lock,
                        Condition condition) {
        this.url = url;
        this.result = result;
        this.kid = kid;
        this.lock = lock;
        this.condition = condition;
    }

    @Override
    public final void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            String data;
            try (InputStream in = connection.getInputStream()) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                // The whole body is collected before decoding, so a multi-byte UTF-8 character
                // that is split between two 8192-byte reads still decodes intact.
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                data = new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
            // optString returns an empty string when the object has no member named kid, so a key
            // set without that key stores "" here instead of failing.
            result.element = new JSONObject(data).optString(kid);
        } catch (Exception e) {
            // The waiting caller sees no key.
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
            // Condition.signal may only be called while holding the owning lock; without it
            // ReentrantLock throws IllegalMonitorStateException.
            lock.lock();
            try {
                condition.signal();
            } finally {
                lock.unlock();
            }
        }
    }
}
