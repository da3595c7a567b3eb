/*
 * Abstract base for backup events; its constructor ignores the marker argument it receives.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BackupEvent {
   public BackupEvent(DefaultConstructorMarker marker) {
   }
}
