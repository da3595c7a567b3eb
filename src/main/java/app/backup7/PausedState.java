/*
 * Singleton paused result, a kind of OperationResult rather than BackupState, reached through
 * Instance.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PausedState extends OperationResult {
   public static final PausedState Instance = new PausedState((DefaultConstructorMarker)null);

   public PausedState(DefaultConstructorMarker marker) {
      super(marker);
   }
}
