/*
 * Runs an OkHttp call synchronously and turns the response body into an object of the requested
 * class through Gson. execute reads the body into a JsonElement with parseJsonBody, closes the
 * response, and then binds that tree to the class. The returned ApiResponse holds the closed
 * response, still good for its status and headers, together with the converted body or null.
 */
package com.calrizo.communication;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import com.google.gson.internal.Primitives;

import android.util.Log;

import com.google.gson.JsonSyntaxException;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Component that provides the functionality to perform HTTP operations and return the responses as
 * json objects.
 */
public final class JsonHttpClient {

    /**
     * Requests are sent with this type, and parseJsonBody rejects any response whose declared type
     * is not equal to it.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public final OkHttpClient client;
    public final Gson gson;

    public JsonHttpClient(OkHttpClient okHttpClient, Gson gson) {
        this.client = okHttpClient;
        this.gson = gson;
    }

    /**
     * Converts the response body to a JsonElement. Returns null if there is no body or it could not
     * be parsed, and throws if the body is not json.
     */
    public static JsonElement parseJsonBody(okhttp3.Response response) throws IOException {
        ResponseBody responseBody = response.body();
        if (responseBody != null) {
            // A declared length of zero means there is no body, while an unknown length (-1) still
            // goes on to parsing.
            long length = responseBody.contentLength();
            if (length == 0) {
                return null;
            }
            MediaType responseMediaType = responseBody.contentType();
            // A missing content type is let through.
            if (responseMediaType != null && !responseMediaType.equals(JSON_MEDIA_TYPE)) {
                throw new IOException("Http response body content type was not json, was " +
                        responseMediaType);
            }
            try {
                new JsonParser();
                // string() reads the whole body, which can be consumed only once. Malformed JSON
                // is logged and gives null rather than an exception.
                return JsonParser.parseString(responseBody.string());
            } catch (JsonSyntaxException je) {
                Log.e("e", "Http response body was not valid json");
            }
        }
        return null;
    }

    public final ApiResponse execute(Request request, Class responseClass) throws IOException {
        ApiResponse entity;
        try {
            Call call = client.newCall(request);
            Response response = call.execute();

            try {
                entity = new ApiResponse(response, parseJsonBody(response));
            } catch (Throwable e) {
                if (response != null) {
                    try {
                        response.close();
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                }

                throw e;
            }
            // The body has been fully read by this point, so closing loses nothing the caller
            // needs.
            response.close();
        } catch (IOException ioe) {
            Log.e("e", "IOException occured while peforming request to " + request.url(), ioe);
            throw ioe;
        }
        Object result = null;
        if (entity.body != null) {
            try {
                Gson gson = this.gson;
                JsonElement element = (JsonElement) entity.body;

                // Primitives.wrap maps a primitive class to its wrapper, for example int.class to
                // Integer, so the cast works on the boxed value Gson returns. JsonTreeReader binds
                // the already-parsed tree without parsing the text again.
                TypeToken token = TypeToken.get(responseClass);
                Class wrapped = Primitives.wrap(responseClass);
                JsonTreeReader reader = new JsonTreeReader(element);
                Object outCast = gson.fromJson(reader, token);
                result = wrapped.cast(outCast);
            } catch (JsonSyntaxException je) {
                result = null;
                Log.e("e", "Cannot convert json response into class of type " + responseClass);
            }
        }
        return  new ApiResponse(entity.response, result);
    }
}
