package app.backup7;

import runtime.DefaultConstructorMarker;

/**
 * Base of the backup states; the constructor ignores its marker argument.
 */
public abstract class BackupState {
   public BackupState(DefaultConstructorMarker marker) {
   }
}
