/*
 * Provides the inputs of an HTTP cache decision: a holder for the request to send and the cached
 * response, a CacheCandidate that collects a cached response's send and receive times and its
 * Date, Expires, Last-Modified, ETag and Age headers, and a checker that decides from status code
 * and Cache-Control whether a response may be stored. The three parts share no state. A candidate
 * fills its fields in one pass over the headers, inside its constructor.
 */
package app.cache;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;

public final class CacheStrategy {
    /**
     * A single shared checker; it holds no fields, so one instance serves every caller.
     */
    public static final CacheabilityChecker FACTORY = new CacheabilityChecker();

    public final Response cacheResponse;

    public final Request networkRequest;

    /**
     * Stores the pair as given, with no null checks, so either value may be null.
     */
    public CacheStrategy(Request request, Response cacheResponse) {
        this.networkRequest = request;
        this.cacheResponse = cacheResponse;
    }

    /**
     * Snapshot of a cached response's timing and validator headers, filled in by the constructor.
     */
    public static final class CacheCandidate {
        public final Response cacheResponse;
        public long receivedResponseMillis;
        public final Request request;
        public final long requestMillis;
        public long sentRequestMillis;
        public String etag;
        public Date expires;
        public Date lastModified;
        public String lastModifiedString;
        public Date servedDate;
        public String servedDateString;
        /**
         * -1 marks an Age header that is absent or that toNonNegativeInt could not parse.
         */
        public int ageSeconds = -1;

        /**
         * nowMillis is stored as requestMillis. A null response leaves every header field null,
         * both timestamps at 0 and ageSeconds at -1.
         */
        public CacheCandidate(long nowMillis, Request request, Response response) {
            Intrinsics.checkNotNullParameter(request, "request");
            this.requestMillis = nowMillis;
            this.request = request;
            this.cacheResponse = response;
            if (response != null) {
                this.sentRequestMillis = response.sentRequestAtMillis();
                this.receivedResponseMillis = response.receivedResponseAtMillis();
                Headers headers = response.headers();
                // The loop runs half the length of namesAndValues. For example, a length of 6 gives
                // 3 iterations.
                int size = headers.size();
                for (int i = 0; i < size; i++) {
                    String name = headers.name(i);
                    String value = headers.value(i);
                    // Names match case-insensitively, so "date" also fills servedDate. If a header
                    // repeats, the last occurrence wins because each one overwrites the field.
                    if (kotlin.text.StringsKt.equals(name, "Date", true)) {
                        // An unparseable date leaves servedDate null, while servedDateString still
                        // keeps the raw text.
                        this.servedDate = okhttp3.internal.http.DatesKt.toHttpDateOrNull(value);
                        this.servedDateString = value;
                    } else if (kotlin.text.StringsKt.equals(name, "Expires", true)) {
                        this.expires = okhttp3.internal.http.DatesKt.toHttpDateOrNull(value);
                    } else if (kotlin.text.StringsKt.equals(name, "Last-Modified", true)) {
                        this.lastModified = okhttp3.internal.http.DatesKt.toHttpDateOrNull(value);
                        this.lastModifiedString = value;
                    } else if (kotlin.text.StringsKt.equals(name, "ETag", true)) {
                        this.etag = value;
                    } else if (kotlin.text.StringsKt.equals(name, "Age", true)) {
                        this.ageSeconds = okhttp3.internal.Util.toNonNegativeInt(value, -1);
                    }
                }
            }
        }
    }

    public static final class CacheabilityChecker {
        /**
         * Status codes split three ways. Listed codes depend only on the noStore flags, 302 and 307
         * also need the freshness check below, and every other code returns false.
         */
        public final boolean isCacheable(Response response, Request request) {
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(request, "request");
            int code = response.code();
            if (code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204) {
                // The noStore flag on either the response or the request vetoes caching, whatever
                // the status.
                return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
            }
            // A 307 skips the lists and goes straight to the freshness check below. Of all other
            // codes, only 302 reaches that check, through the break.
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
                }
                switch (code) {
                    case 300:
                    case 301:
                        return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // Temporary redirects are cacheable only with explicit freshness or cache-control information.
            if (response.header("Expires") != null || response.cacheControl().maxAgeSeconds() != -1 || response.cacheControl().isPublic() || response.cacheControl().isPrivate()) {
                return (response.cacheControl().noStore() || request.cacheControl().noStore()) ? false : true;
            }
            return false;
        }
    }
}
