/*
 * Abstract base extended by Success and Failure; its constructor ignores its marker argument.
 */
package app.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Response {
    public Response(DefaultConstructorMarker marker) {}
}
