/*
 * Result carrying a non-null basePart string, with equality, hashing and text all based on that
 * string.
 */
package app.backup7;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import util.HashCodeHelper;

public final class SuccessResult extends OperationResult {
   public final String basePart;

   public SuccessResult(String basePart) {
      super((DefaultConstructorMarker)null);
      // A null basePart fails here with an exception, which is why hashCode can call
      // basePart.hashCode() without a check.
      Intrinsics.checkNotNullParameter(basePart, "basePart");
      this.basePart = basePart;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SuccessResult)) {
         return false;
      } else {
         SuccessResult that = (SuccessResult)other;
         return Intrinsics.areEqual(this.basePart, that.basePart);
      }
   }

   @Override
   public int hashCode() {
      return this.basePart.hashCode();
   }

   @Override
   public String toString() {
      // Passes the prefix, the value and a closing parenthesis to HashCodeHelper.concat.
      return HashCodeHelper.concat(new StringBuilder("Success(basePart="), this.basePart, ")");
   }
}
