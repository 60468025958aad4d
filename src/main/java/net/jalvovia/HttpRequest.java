/*
 * Sends one HTTPS GET request built from a base URL, query parameters and headers, and returns the
 * status code with the body read as UTF-8 text. Callers construct the request with the URL and
 * parameters, can chain addHeader calls, and then call execute. execute appends the query with
 * appendQuery and uses 10-second connect and read timeouts. It reads the whole stream and closes
 * both the stream and the connection whether the request succeeds or throws.
 */
package net.jalvovia;



import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

import com.google.firebase.crashlytics.internal.Logger;

public final class HttpRequest {
    public final HashMap headers;
    public final Map<String, String> params;
    public final String url;

    public HttpRequest(String url, Map<String, String> params) {
        this.url = url;
        this.params = params;
        this.headers = new HashMap<>();
    }

    public final HttpResponse execute() throws IOException {
        String readLine = null;
        HttpsURLConnection httpsURLConnection = null;
        InputStream inputStream = null;
        int responseCode;
        try {
            String query = appendQuery(this.url, this.params);
            Logger.getLogger().isLoggable(2);
            // The cast to HttpsURLConnection means a URL that is not HTTPS fails here. The catch
            // block then rethrows that error.
            httpsURLConnection = (HttpsURLConnection) new URL(query).openConnection();
            httpsURLConnection.setReadTimeout(10000);
            httpsURLConnection.setConnectTimeout(10000);
            httpsURLConnection.setRequestMethod("GET");
            // Headers are sent in HashMap order, and the map holds only one value per name.
            for (Map.Entry entry : (Set<Map.Entry>) this.headers.entrySet()) {
                httpsURLConnection.addRequestProperty((String) entry.getKey(), (String) entry.getValue());
            }
            httpsURLConnection.connect();
            responseCode = httpsURLConnection.getResponseCode();
            // For status codes of 400 and above, HttpURLConnection's getInputStream throws. Those
            // responses therefore end up in the catch block and are rethrown rather than returned.
            inputStream = httpsURLConnection.getInputStream();
            if (inputStream != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // Reads the stream in chunks of 8192 characters until read returns -1. If no
                // stream is returned, the body stays null.
                char[] buffer = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int read = bufferedReader.read(buffer);
                    if (read != -1) {
                        sb.append(buffer, 0, read);
                    } else {
                        readLine = sb.toString();
                        break;
                    }
                }
            }
        } catch (Throwable th) {
            // On any failure, whatever was opened is closed before the original throwable is
            // rethrown unchanged.
            if (inputStream != null) {
                inputStream.close();
            }
            if (httpsURLConnection != null) {
                httpsURLConnection.disconnect();
            }
            throw th;
        }
        if (inputStream != null) {
            inputStream.close();
        }
        httpsURLConnection.disconnect();
        return new HttpResponse(responseCode, readLine);
    }

    /**
     * Joins the parameters as key=value pairs separated by "&". Values are URL-encoded as UTF-8,
     * keys are used as given, and a null value becomes an empty value. For example, "/p" with {q:
     * "a b"} gives "/p?q=a+b", and "/p?x=1" gives "/p?x=1&q=a+b".
     */
    public final String appendQuery(String str, Map<String, String> map) throws UnsupportedEncodingException {
        StringBuilder sb = new StringBuilder();
        Iterator<Map.Entry<String, String>> it = map.entrySet().iterator();
        // With no parameters, the base URL is returned unchanged.
        if (!it.hasNext()) {
            return str;
        }
        Map.Entry<String, String> next = it.next();
        sb.append(next.getKey());
        sb.append("=");
        sb.append(next.getValue() != null ? URLEncoder.encode(next.getValue(), "UTF-8") : "");
        while (it.hasNext()) {
            Map.Entry<String, String> next2 = it.next();
            sb.append("&");
            sb.append(next2.getKey());
            sb.append("=");
            sb.append(next2.getValue() != null ? URLEncoder.encode(next2.getValue(), "UTF-8") : "");
        }
        String sb2 = sb.toString();
        if (sb2.isEmpty()) {
            return str;
        }
        // If the base already has a query, "&" is added only when the base does not already end
        // with one, so "/p?x=1&" does not get a doubled separator.
        if (str.contains("?")) {
            if (!str.endsWith("&")) {
                sb2 = "&" + sb2;
            }
            return str + sb2;
        }
        return str + "?" + sb2;
    }

    /**
     * Adding the same header name twice replaces the earlier value. The method returns this so
     * calls can be chained.
     */
    public final HttpRequest addHeader(String str, String str2) {
        this.headers.put(str, str2);
        return this;
    }
}
