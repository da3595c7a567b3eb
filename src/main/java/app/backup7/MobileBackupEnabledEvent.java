/*
 * Value event carrying one flag, with equality, hashing and text all derived from isEnabled alone.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MobileBackupEnabledEvent extends BackupEvent {
   public final boolean isEnabled;

   public MobileBackupEnabledEvent(boolean isEnabled) {
      super((DefaultConstructorMarker)null);
      this.isEnabled = isEnabled;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof MobileBackupEnabledEvent)) {
         return false;
      } else {
         MobileBackupEnabledEvent that = (MobileBackupEnabledEvent)other;
         return this.isEnabled == that.isEnabled;
      }
   }

   @Override
   public int hashCode() {
      // Matches equals: true hashes to 1231 and false to 1237, so equal events share a hash.
      return Boolean.hashCode(this.isEnabled);
   }

   @Override
   public String toString() {
      // For example, new MobileBackupEnabledEvent(true) prints
      // MobileBackupEnabled(isEnabled=true).
      return "MobileBackupEnabled(isEnabled=" + this.isEnabled + ')';
   }
}
