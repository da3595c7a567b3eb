package com.calrizo.communication;

import okhttp3.Response;

/**
 * Component that contains information about the result of an HTTP request, namely the original HTTP
 * response and the parsed body.
 */
public final class ApiResponse {
    public final Response response;
    /**
     * Holds a JsonElement after parseJsonBody, or the mapped object after execute. It is null when
     * there is no body or it could not be parsed.
     */
    public final Object body;

    public ApiResponse(Response response, Object body) {
        this.response = response;
        this.body = body;
    }
}
