/*
 * Holds an HTTP status code together with the response body text, which may be null.
 */
package net.jalvovia;

public final class HttpResponse {
    public final Object body;
    public int statusCode;

    public HttpResponse(int statusCode, String body) {
        this.statusCode = statusCode;
        this.body = body;
    }
}
