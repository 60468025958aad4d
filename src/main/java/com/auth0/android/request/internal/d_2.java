/*
 * Describes one HTTP call and executes it synchronously. Headers and parameters accumulate in a
 * RequestOptions created from the method, and execute sends them through the NetworkingClient to
 * the URL. The response becomes a T through the JsonAdapter, or a U through the ErrorAdapter. The
 * ThreadSwitcher e is only stored here; the background branch of c_2 posts outcomes through it.
 */
package com.auth0.android.request.internal;

import com.auth0.android.Auth0Exception;

import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import kotlin.collections.MapsKt;

import com.auth0.android.request.Request;
import com.auth0.android.request.ErrorAdapter;
import com.auth0.android.request.NetworkingClient;
import com.auth0.android.request.RequestOptions;
import com.auth0.android.request.HttpMethod;
import com.auth0.android.request.JsonAdapter;
import com.auth0.android.request.ServerResponse;

import com.auth0.android.request.internal.OidcUtils;

import kotlin.io.CloseableKt;

import kotlin.io.TextStreamsKt;

public final class d_2<T, U extends Auth0Exception> implements Request<T, U> {
    public final String a;
    public final NetworkingClient b;
    public final JsonAdapter<T> c;
    public final ErrorAdapter<U> d;
    public final ThreadSwitcher e;
    public final RequestOptions f;

    public d_2(HttpMethod method, String url, NetworkingClient client, JsonAdapter<T> parser, ErrorAdapter<U> errorAdapter, ThreadSwitcher executor) {
        Intrinsics.checkNotNullParameter(errorAdapter, "errorAdapter");
        this.a = url;
        this.b = client;
        this.c = parser;
        this.d = errorAdapter;
        this.e = executor;
        this.f = new RequestOptions(method);
    }

    /**
     * Headers go straight into the options' map, so a repeated name replaces the earlier value.
     */
    public final Request<T, U> addHeader(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        ((Map) this.f.getHeaders()).put(name, value);
        return this;
    }

    public final Request<T, U> addParameters(Map<String, String> map) {
        // The caller's map is copied into a new mutable map and is not modified. A scope value
        // passes through OidcUtils.includeRequiredScope before merging, and putAll lets these
        // values override earlier parameters with the same key.
        Map parameters = MapsKt.toMutableMap(map);
        if (map.containsKey("scope")) {
            parameters.put("scope", OidcUtils.includeRequiredScope((String) MapsKt.getValue(map, "scope")));
        }
        ((Map) this.f.getParameters()).putAll(parameters);
        return this;
    }

    /**
     * Runs on the calling thread. IO errors, non-2xx responses and parse failures all surface as
     * the error adapter's Auth0Exception.
     */
    public final T execute() throws Auth0Exception {
        ServerResponse response;
        try {
            response = this.b.load(this.a, this.f);
        } catch (IOException e) {
            // A transport failure is converted before any body is opened, so no reader needs
            // closing on this path.
            throw this.d.fromException(e);
        }
        InputStreamReader reader = new InputStreamReader(response.getBody(), StandardCharsets.UTF_8);
        Object result;
        try {
            int statusCode = response.getStatusCode();
            // Only 200 to 299 count as success: 204 goes on to JSON parsing, while 300 or 404
            // build an error.
            if (!(200 <= statusCode && statusCode < 300)) {
                Auth0Exception error;
                try {
                    // JSON error bodies go to fromJsonResponse. Other bodies are read fully as
                    // text and passed with the headers to fromRawResponse. If building the error
                    // itself throws, fromException wraps that instead.
                    error = response.isJson() ? (Auth0Exception) this.d.fromJsonResponse(statusCode, reader)
                            : (Auth0Exception) this.d.fromRawResponse(statusCode, TextStreamsKt.readText(reader), response.getHeaders());
                } catch (Exception e) {
                    error = this.d.fromException(e);
                }
                throw error;
            }
            try {
                result = this.c.fromJson(reader);
            } catch (Exception e) {
                throw this.d.fromException(e);
            }
        } catch (Throwable e) {
            try {
                throw e;
            } finally {
                // Any throwable, including the Auth0Exception thrown above, closes the reader
                // through closeFinally, which attaches a close failure to e as suppressed before e
                // propagates.
                CloseableKt.closeFinally(reader, e);
            }
        }
        // On success the reader is closed normally, and a close failure would propagate.
        CloseableKt.closeFinally(reader, null);
        return (T) result;
    }
}
