package app.cache;

import d7.s8_2;

import java.util.Date;

import ki.a0_2;
import ki.d0;
import ki.t_2;

/**
 * Holds the outcome of a cache decision: the request to send and the cached response to use.
 */
public final class CacheStrategy {
    public static final CacheabilityChecker FACTORY = new CacheabilityChecker();

    public final d0 cacheResponse;

    public final a0_2 networkRequest;

    public CacheStrategy(a0_2 request, d0 cacheResponse) {
        this.networkRequest = request;
        this.cacheResponse = cacheResponse;
    }

    /**
     * Collects timing and validator headers from a stored response. With a null response every
     * field keeps its default, and ageSeconds stays -1.
     */
    public static final class CacheCandidate {
        public final d0 cacheResponse;
        public long receivedResponseMillis;
        public final a0_2 request;
        public final long requestMillis;
        public long sentRequestMillis;
        public String etag;
        public Date expires;
        public Date lastModified;
        public String lastModifiedString;
        public Date servedDate;
        public String servedDateString;
        public int ageSeconds = -1;

        public CacheCandidate(long nowMillis, a0_2 request, d0 response) {
            s8_2.h(request, "request");
            this.requestMillis = nowMillis;
            this.request = request;
            this.cacheResponse = response;
            if (response != null) {
                this.sentRequestMillis = response.F;
                this.receivedResponseMillis = response.G;
                t_2 headers = response.A;
                // The loop runs half the length of v. For example, a length of 6 gives 3
                // iterations.
                int size = headers.v.length / 2;
                for (int i = 0; i < size; i++) {
                    String name = headers.e(i);
                    String value = headers.j(i);
                    // Each match reassigns its field, so a repeated header keeps the last value
                    // seen.
                    if (ai.k_2.j0(name, "Date")) {
                        this.servedDate = pi.c_2.a(value);
                        this.servedDateString = value;
                    } else if (ai.k_2.j0(name, "Expires")) {
                        this.expires = pi.c_2.a(value);
                    } else if (ai.k_2.j0(name, "Last-Modified")) {
                        this.lastModified = pi.c_2.a(value);
                        this.lastModifiedString = value;
                    } else if (ai.k_2.j0(name, "ETag")) {
                        this.etag = value;
                    } else if (ai.k_2.j0(name, "Age")) {
                        this.ageSeconds = li.b_2.z(value, -1);
                    }
                }
            }
        }
    }

    public static final class CacheabilityChecker {
        /**
         * Status codes split three ways. Listed codes depend only on the b flags, 302 and 307 also
         * need the freshness check below, and every other code returns false.
         */
        public final boolean isCacheable(d0 response, a0_2 request) {
            s8_2.h(response, "response");
            s8_2.h(request, "request");
            int code = response.y;
            if (code == 200 || code == 410 || code == 414 || code == 501 || code == 203 || code == 204) {
                // The b flag on either the response or the request vetoes caching, whatever the
                // status.
                return (response.b().b || request.a().b) ? false : true;
            }
            // 307 skips the switch, and 302 breaks out of it, so both reach the freshness check.
            if (code != 307) {
                if (code == 308 || code == 404 || code == 405) {
                    return (response.b().b || request.a().b) ? false : true;
                }
                switch (code) {
                    case 300:
                    case 301:
                        return (response.b().b || request.a().b) ? false : true;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // Temporary redirects are cacheable only with explicit freshness or cache-control information.
            if (d0.d(response, "Expires") != null || response.b().c != -1 || response.b().f || response.b().e) {
                return (response.b().b || request.a().b) ? false : true;
            }
            // A 302 or 307 without any of those fields is never cached.
            return false;
        }
    }
}
