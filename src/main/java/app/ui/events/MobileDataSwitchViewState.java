/*
 * Mutable checked and enabled flags for the mobile data switch, with value equality and hashing.
 * Both the no-argument and the mask constructor reach the two-flag constructor, which is the only
 * one that assigns the fields.
 */
package app.ui.events;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MobileDataSwitchViewState extends ViewStateBase {
   public boolean isChecked;
   public boolean isEnabled;

  public MobileDataSwitchViewState() {
      // Mask 3 sets both default bits, which gives an unchecked, disabled switch.
      this(false, false, 3, null);
   }

  /**
   * Bit 1 replaces isChecked with false and bit 2 replaces isEnabled with false. For example, mask
   * 2 keeps the given checked value and disables the switch.
   */
  public MobileDataSwitchViewState(boolean isChecked, boolean isEnabled, int mask, DefaultConstructorMarker marker) {
      this((mask & 1) != 0 ? false : isChecked, (mask & 2) != 0 ? false : isEnabled);
   }

  public MobileDataSwitchViewState(boolean isChecked, boolean isEnabled) {
      super(null);
      this.isChecked= isChecked;
      this.isEnabled= isEnabled;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof MobileDataSwitchViewState)) {
         return false;
      } else {
         MobileDataSwitchViewState mobiledataswitchviewstate= (MobileDataSwitchViewState)other;
         if(this.isChecked != mobiledataswitchviewstate.isChecked) {
            return false;
         } else {
            return this.isEnabled == mobiledataswitchviewstate.isEnabled;
         }
      }
   }

   public final int hashCode() {
      // The checked flag is weighted by 31. Checked true and enabled true give 1231 * 32 = 39392.
      return Boolean.hashCode(this.isEnabled) + Boolean.hashCode(this.isChecked) * 31;
   }

   public final String toString() {
      StringBuilder stringbuilder= new StringBuilder("MobileDataSwitchViewState(isChecked=");
      stringbuilder.append(this.isChecked);
      stringbuilder.append(", isEnabled=");
      stringbuilder.append(this.isEnabled);
      stringbuilder.append(")");
      return stringbuilder.toString();
   }
}
