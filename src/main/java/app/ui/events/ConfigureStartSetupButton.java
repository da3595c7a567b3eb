/*
 * Screen action that carries two int identifiers, one for a button and one for a title text, and
 * compares and hashes them by value.
 */
package app.ui.events;

public final class ConfigureStartSetupButton extends ScreenAction {
   public final int actionButtonId;
   public final int actionTitleTextId;

  /**
   * Both ids are stored without checks, so any int is accepted.
   */
  public ConfigureStartSetupButton(int actionButtonId, int actionTitleTextId) {
      super(null);
      this.actionButtonId= actionButtonId;
      this.actionTitleTextId= actionTitleTextId;
   }

   public final boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof ConfigureStartSetupButton)) {
         return false;
      } else {
         ConfigureStartSetupButton configurestartsetupbutton= (ConfigureStartSetupButton)other;
         if(this.actionButtonId != configurestartsetupbutton.actionButtonId) {
            return false;
         } else {
            return this.actionTitleTextId == configurestartsetupbutton.actionTitleTextId;
         }
      }
   }

   public final int hashCode() {
      // The first constructor argument is weighted by 31. Button 2 with title 5 hashes to 5 + 2 *
      // 31 = 67, while the swapped pair gives 2 + 155 = 157.
      return Integer.hashCode(this.actionTitleTextId) + Integer.hashCode(this.actionButtonId) * 31;
   }

   public final String toString() {
      StringBuilder stringbuilder= new StringBuilder("ConfigureStartSetupButton(actionButtonId=");
      stringbuilder.append(this.actionButtonId);
      stringbuilder.append(", actionTitleTextId=");
      stringbuilder.append(this.actionTitleTextId);
      stringbuilder.append(")");
      return stringbuilder.toString();
   }
}
