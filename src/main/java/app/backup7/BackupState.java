/*
 * Abstract base of the idle, stopped and completed states; the constructor ignores its marker.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BackupState {
   public BackupState(DefaultConstructorMarker marker) {
   }
}
