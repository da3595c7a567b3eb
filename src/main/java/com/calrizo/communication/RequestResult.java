package com.calrizo.communication;

import okhttp3.Response;

/**
 * The outcome of a request that the client's request queue ran: the server's response, already
 * closed, and what the parser read from its body.
 */
public final class RequestResult {
    public final Response response;
    public final Object result;

    public RequestResult(Response response, Object result) {
        this.response = response;
        this.result = result;
    }
}
