/*
 * Sends one HTTPS GET and returns its status code and body as an HttpResponse. execute builds the
 * full URL from the base and the query map through buildUrl and adds every entry of headers as a
 * request property. It then reads the whole body as UTF-8. Callers must put their headers into the
 * headers map before calling execute.
 */
package http;

import android.net.Uri;

import com.google.android.gms.internal.cast.h3_2;

import logging.DebugLogger;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.net.ssl.HttpsURLConnection;

public final class HttpGetRequest {
    public final String url;
    public final Map queryParams;
    public final HashMap headers;

    public HttpGetRequest(String url, Map<String, String> queryParams2) {
        this.url = url;
        this.queryParams = queryParams2;
        this.headers = new HashMap();
    }

    public final HttpResponse execute() throws IOException {
        String result = null;
        InputStream is = null;
        HttpsURLConnection connection = null;
        int statusCode;
        try {
            String requestUrl = buildUrl(this.url, this.queryParams);
            DebugLogger.logger.d("GET Request URL: " + requestUrl);
            // The cast needs an https URL; with another scheme, openConnection returns a type that
            // fails this cast.
            connection = (HttpsURLConnection) new URL(requestUrl).openConnection();
            // Reading and connecting each wait at most 10 seconds before failing with a timeout
            // exception.
            connection.setReadTimeout(10000);
            connection.setConnectTimeout(10000);
            connection.setRequestMethod("GET");
            for (Map.Entry next : (Set<Map.Entry>) this.headers.entrySet()) {
                connection.addRequestProperty((String) next.getKey(), (String) next.getValue());
            }
            connection.connect();
            // For an error status, the following getInputStream call throws. The catch path then
            // runs and no HttpResponse is returned.
            statusCode = connection.getResponseCode();
            is = connection.getInputStream();
            if (is != null) {
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
                // Reads in chunks of 8192 chars. A short read appends only bytesRead chars, so old
                // buffer content never gets into the body.
                char[] buff = new char[8192];
                StringBuilder sb = new StringBuilder();
                while (true) {
                    int bytesRead = bufferedReader.read(buff);
                    if (bytesRead == -1) {
                        break;
                    }
                    sb.append(buff, 0, bytesRead);
                }
                result = sb.toString();
            }
        } catch (Throwable th) {
            // On any failure, the stream and the connection are released before the exception is
            // rethrown.
            if (is != null) {
                is.close();
            }
            if (connection != null) {
                connection.disconnect();
            }
            throw th;
        }
        if (is != null) {
            is.close();
        }
        connection.disconnect();
        return new HttpResponse(statusCode, result);
    }

    /**
     * Joins the entries as key=value pairs separated by '&', in the map's iteration order. A null
     * value becomes an empty value, so {a=1, b=null} gives "a=1&b=". An empty map returns the URL
     * unchanged. Keys and values are percent-encoded (a space is %20, '&' is %26).
     */
    public static String buildUrl(String url2, Map queryParams2) {
        StringBuilder sb = new StringBuilder();
        Iterator it = queryParams2.entrySet().iterator();
        if (it.hasNext()) {
            Map.Entry next = (Map.Entry) it.next();
            sb.append(Uri.encode((String) next.getKey()) + "=" + Uri.encode(next.getValue() != null ? (String) next.getValue() : ""));
        }
        // The first pair is written without a leading '&' and every later one with it, so {a=1,
        // b=2} gives a=1&b=2.
        while (it.hasNext()) {
            Map.Entry next2 = (Map.Entry) it.next();
            sb.append("&" + Uri.encode((String) next2.getKey()) + "=" + Uri.encode(next2.getValue() != null ? (String) next2.getValue() : ""));
        }
        String queryParams3 = sb.toString();
        if (queryParams3.isEmpty()) {
            return url2;
        }
        // If the URL already has a query, the new pairs are joined with a '&', which is added only
        // when the URL does not already end in one.
        if (url2.contains("?")) {
            return h3_2.h(url2, !url2.endsWith("&") ? "&".concat(queryParams3) : queryParams3);
        }
        return h3_2.i(url2, "?", queryParams3);
    }
}
