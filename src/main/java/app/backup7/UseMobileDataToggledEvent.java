/*
 * Event carrying the useMobileData flag; equality, hashing and text depend on it alone.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class UseMobileDataToggledEvent extends BackupEvent {
   public final boolean useMobileData;

   public UseMobileDataToggledEvent(boolean useMobileData) {
      super((DefaultConstructorMarker)null);
      this.useMobileData = useMobileData;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof UseMobileDataToggledEvent)) {
         return false;
      } else {
         UseMobileDataToggledEvent that = (UseMobileDataToggledEvent)other;
         // Two events are equal exactly when their flags match, for example both false.
         return this.useMobileData == that.useMobileData;
      }
   }

   @Override
   public int hashCode() {
      // Boolean.hashCode yields 1231 for true and 1237 for false, keeping hashes consistent with
      // equals.
      return Boolean.hashCode(this.useMobileData);
   }

   @Override
   public String toString() {
      // For example, new UseMobileDataToggledEvent(false) prints
      // UseMobileDataToggledEvent(useMobileData=false).
      return "UseMobileDataToggledEvent(useMobileData=" + this.useMobileData + ')';
   }
}
