/*
 * Empty interface with no methods, so implementing it adds no behaviour.
 */
package app.briefcase.delete;

public interface EventMarker {
}
