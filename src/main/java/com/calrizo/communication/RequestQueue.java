/*
 * Runs requests for the API tasks and turns their bodies into results. executeRaw registers the
 * call on the task's handle under its lock, checks the status, closes the response and hands the
 * body to a parser. executeJsonRequest reads the body as text through parser kind 12 and keeps it
 * only if it is a JSON object, treating the portal's error page as a lost session. execute then
 * passes that object to a converter. Errors leave through rethrow unchanged.
 */
package com.calrizo.communication;

import com.calrizo.exceptions.ResponseException;
import com.calrizo.exceptions.SessionException;

import java.io.InputStream;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import responses.ResponseParser;

/**
 * The client's request queue: runs a request of a {@link BaseApiTask} on the shared OkHttpClient
 * and parses the response body, either from the raw stream or as a JSON object. (Split out of
 * app.bridge.DelegatingHandler, whose kind 20 it was.)
 */
public final class RequestQueue {
    public final OkHttpClient client;

    public RequestQueue(OkHttpClient client) {
        this.client = client;
    }

    public RequestResult executeRaw(Request request, BaseApiTask handle, ResponseParser parser)
            throws ResponseException {
        try {
            Call call = client.newCall(request);
            // The call is stored under the handle's lock so that a cancel from another thread can
            // reach it; a handle already cancelled gets its call cancelled before execute runs.
            if (handle != null) {
                boolean cancelled = handle.isCancelled();
                Object lock;
                lock = handle.lock;
                synchronized (lock) {
                    handle.call = call;
                    if (cancelled) {
                        call.cancel();
                    }
                }
            }
            Response response = call.execute();
            RequestResult result;
            try {
                int code = response.code();
                ResponseBody body = response.body();
                // Any status outside 200–299, or a missing body, fails: 403 becomes
                // SessionException(1000), and 404 or 500 a ResponseException.
                if (code < 200 || code > 299 || body == null) {
                    if (code == 403) {
                        throw new SessionException(1000);
                    }
                    throw new ResponseException("The server failed to respond to the request..");
                }
                body.contentLength();
                try (InputStream stream = body.byteStream()) {
                    body.contentLength();
                    ErrorCheckingInputStream reader = new ErrorCheckingInputStream(stream, 8);
                    // The error-code check runs on the wrapped stream before the parser reads any
                    // of it.
                    ErrorCheckingInputStream.checkErrorCode(reader);
                    Object parsed = parser.readStream(reader);
                    result = new RequestResult(response, parsed);
                }
            } catch (Throwable e) {
                // On any failure the response is closed, and an error from closing is attached as
                // suppressed, so the first error is the one thrown.
                if (response != null) {
                    try {
                        response.close();
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                }
                throw e;
            }
            // Closing before returning means RequestResult carries a closed response whose body
            // has already been read.
            response.close();
            return result;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RequestResult execute(Request request, BaseApiTask handle, JsonObjectParser converter) {
        try {
            try {
                RequestResult result = executeJsonRequest(request, handle);
                // The cast holds because executeJsonRequest returns only JSONObject results.
                Object converted = converter.parse((JSONObject) result.result);
                return new RequestResult(result.response, converted);
            } catch (JSONException e) {
                throw new ResponseException("Request to " + request.url()
                        + ", but json response failed to be converted to object by converterFunction");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public RequestResult executeJsonRequest(Request request, BaseApiTask handle) throws ResponseException {
        RequestResult result = executeRaw(request, handle, new RawStreamParser(12));
        String body = (String) result.result;
        try {
            Class<JSONObject> type = JSONObject.class;
            Object value = new JSONTokener(body).nextValue();
            // Only a top-level object is kept; a JSON array or string falls through to the body
            // check below.
            if (type.isInstance(value)) {
                return new RequestResult(result.response, JSONObject.class.cast(value));
            }
        } catch (JSONException e) {
            // Not JSON; the body is inspected below.
        }
        // A body that is not an object becomes SessionException(1000) if it holds the portal's
        // error marker, and otherwise a ResponseException quoting the body.
        if (!body.contains("URL=/portal/error.php?errcode=1000") && !body.contains("403 #1000")) {
            throw new ResponseException("Expected json response of type " + String.valueOf(JSONObject.class)
                    + " but was response body was " + body);
        }
        throw new SessionException(1000);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the throwable leaves as it is; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
