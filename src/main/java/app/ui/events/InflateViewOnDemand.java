/*
 * Screen action that carries a layout id and an action button id. Two actions are equal only when
 * both ids match.
 */
package app.ui.events;

public final class InflateViewOnDemand extends ScreenAction {
   public final int actionButtonId;
   public final int layoutId;

  /**
   * The arguments come in the order layout then button, and the hash below weights the layout id.
   */
  public InflateViewOnDemand(int layoutId, int actionButtonId) {
      super(null);
      this.layoutId= layoutId;
      this.actionButtonId= actionButtonId;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof InflateViewOnDemand)) {
         return false;
      } else {
         InflateViewOnDemand inflateviewondemand= (InflateViewOnDemand)other;
         if(this.layoutId != inflateviewondemand.layoutId) {
            return false;
         } else {
            return this.actionButtonId == inflateviewondemand.actionButtonId;
         }
      }
   }

   public final int hashCode() {
      // The layout id is weighted by 31, so layout 3 with button 4 gives 4 + 3 * 31 = 97.
      return Integer.hashCode(this.actionButtonId) + Integer.hashCode(this.layoutId) * 31;
   }

   public final String toString() {
      StringBuilder stringbuilder= new StringBuilder("InflateViewOnDemand(layoutId=");
      stringbuilder.append(this.layoutId);
      stringbuilder.append(", actionButtonId=");
      stringbuilder.append(this.actionButtonId);
      stringbuilder.append(")");
      return stringbuilder.toString();
   }
}
