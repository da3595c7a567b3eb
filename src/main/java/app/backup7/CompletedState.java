/*
 * Singleton completion state reached through Instance; equals is not overridden, so equality is
 * identity.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CompletedState extends BackupState {
   public static final CompletedState Instance = new CompletedState((DefaultConstructorMarker)null);

   public CompletedState(DefaultConstructorMarker marker) {
      super(marker);
   }
}
