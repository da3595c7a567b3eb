/*
 * Abstract base of the paused and success results; the constructor ignores its marker.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class OperationResult {
   public OperationResult(DefaultConstructorMarker marker) {
   }
}
