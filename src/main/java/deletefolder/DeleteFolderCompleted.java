/*
 * Wraps a DeleteFolderStateEntity as the Completed case of DeleteFolderUiState. Equality and
 * hashing depend only on that state, and toString prints Completed(state=...).
 */
package deletefolder;

import com.calrizo.briefcase.domain.entity.DeleteFolderStateEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFolderCompleted extends DeleteFolderUiState {
   public final DeleteFolderStateEntity state;

   public DeleteFolderCompleted(DeleteFolderStateEntity state) {
      super(null);
      // A null state throws here, so state is never null and hashCode can use it directly.
      Intrinsics.checkNotNullParameter(state, "state");
      this.state = state;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteFolderCompleted)) {
         // Requires the exact class, so a Failed or Running wrapper with an equal state never
         // equals this one.
         return false;
      } else {
         return Intrinsics.areEqual(this.state, ((DeleteFolderCompleted)other).state);
      }
   }

   public int hashCode() {
      return this.state.hashCode();
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Completed(state=");
      builder.append(this.state);
      builder.append(')');
      return builder.toString();
   }
}
