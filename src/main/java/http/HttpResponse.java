/*
 * Holds an HTTP status code and the response body, which may be null.
 */
package http;

public final class HttpResponse {
    public final String body;
    public final int statusCode;

    public HttpResponse(int statusCode2, String body2) {
        this.statusCode = statusCode2;
        this.body = body2;
    }
}
