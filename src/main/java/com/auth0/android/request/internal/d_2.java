package com.auth0.android.request.internal;

import accounts.SdkException;

import checks.Checks;

import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import maps.MapUtils;

import networking.ApiRequest;
import networking.ErrorParser;
import networking.NetworkClient;
import networking.RequestConfig;
import networking.RequestMethod;
import networking.ResponseParser;
import networking.ServerReply;

import scope.ScopeUtils;

import streams.Closeables;

import text.ReaderText;

/**
 * Request with a fixed URL, client and parsers; headers and parameters accumulate in f.
 */
public final class d_2<T, U extends SdkException> implements ApiRequest<T, U> {
    public final String a;
    public final NetworkClient b;
    public final ResponseParser<T> c;
    public final ErrorParser<U> d;
    public final n_2 e;
    public final RequestConfig f;

    public d_2(RequestMethod method, String url, NetworkClient client, ResponseParser<T> parser, ErrorParser<U> errorAdapter, n_2 executor) {
        Checks.checkParameter(errorAdapter, "errorAdapter");
        this.a = url;
        this.b = client;
        this.c = parser;
        this.d = errorAdapter;
        this.e = executor;
        this.f = new RequestConfig(method);
    }

    /**
     * Adds a header and returns this for chaining; a repeated name replaces the earlier value.
     */
    public final ApiRequest<T, U> a(String name, String value) {
        Checks.checkParameter(name, "name");
        Checks.checkParameter(value, "value");
        ((Map) this.f.headers).put(name, value);
        return this;
    }

    public final ApiRequest<T, U> b(Map<String, String> map) {
        Map parameters = MapUtils.mutableCopy(map);
        // Only scope is normalised; other entries are copied as given, and putAll overwrites
        // existing keys.
        if (map.containsKey("scope")) {
            parameters.put("scope", ScopeUtils.normalize((String) MapUtils.valueOf(map, "scope")));
        }
        ((Map) this.f.parameters).putAll(parameters);
        return this;
    }

    /**
     * Runs on the calling thread. IO errors, non-2xx responses and parse failures all surface as
     * the error adapter's SdkException.
     */
    public final T c() throws SdkException {
        ServerReply response;
        try {
            response = this.b.load(this.a, this.f);
        } catch (IOException e) {
            throw this.d.fromException(e);
        }
        InputStreamReader reader = new InputStreamReader(response.body, StandardCharsets.UTF_8);
        Object result;
        try {
            int statusCode = response.statusCode;
            // Only 2xx counts as success; for example 204 succeeds and 304 fails.
            if (!(200 <= statusCode && statusCode < 300)) {
                SdkException error;
                try {
                    // JSON bodies go to fromJson, others to fromRaw with the headers. If building
                    // the error itself fails, fromException wraps that failure.
                    error = response.isJson() ? (SdkException) this.d.fromJson(reader)
                            : (SdkException) this.d.fromRaw(ReaderText.readAll(reader), response.headers);
                } catch (Exception e) {
                    error = this.d.fromException(e);
                }
                throw error;
            }
            try {
                result = this.c.parse(reader);
            } catch (Exception e) {
                throw this.d.fromException(e);
            }
        } catch (Throwable e) {
            // On failure the reader is closed with the pending throwable; on success, below, it is
            // closed with null.
            try {
                throw e;
            } finally {
                Closeables.closeFinally(reader, e);
            }
        }
        Closeables.closeFinally(reader, null);
        return (T) result;
    }
}
