/*
 * Wraps a DeleteFolderStateEntity as the Failed case of DeleteFolderUiState. Equality and hashing
 * depend only on that state, and toString prints Failed(state=...).
 */
package deletefolder;

import com.calrizo.briefcase.domain.entity.DeleteFolderStateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFolderFailed extends DeleteFolderUiState {
   public final DeleteFolderStateEntity state;

   public DeleteFolderFailed(DeleteFolderStateEntity state) {
      super(null);
      // A null state throws here, so state is never null and hashCode can use it directly.
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteFolderFailed)) {
         // Requires the exact class, so a Completed or Running wrapper with an equal state never
         // equals this one.
         return false;
      } else {
         return Intrinsics.areEqual(this.state, ((DeleteFolderFailed)other).state);
      }
   }

   public int hashCode() {
      return this.state.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Failed(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
