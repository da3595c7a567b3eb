/*
 * Singleton idle state accessed through Instance; without an equals override, equality is
 * identity.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IdleState extends BackupState {
   public static final IdleState Instance = new IdleState((DefaultConstructorMarker)null);

   public IdleState(DefaultConstructorMarker marker) {
      super(marker);
   }
}
