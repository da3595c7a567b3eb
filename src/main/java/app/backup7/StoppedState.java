/*
 * Singleton stopped state exposed as Instance; equals is inherited, so comparisons are by
 * identity.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class StoppedState extends BackupState {
   public static final StoppedState Instance = new StoppedState((DefaultConstructorMarker)null);

   public StoppedState(DefaultConstructorMarker marker) {
      super(marker);
   }
}
