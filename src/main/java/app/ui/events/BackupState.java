/*
 * Abstract root of the backup outcome types. Its constructor ignores the marker.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class BackupState {
  public BackupState(DefaultConstructorMarker marker) {
   }
}
