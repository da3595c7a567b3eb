package deletefolder;

import com.calrizo.briefcase.domain.entity.DeleteFolderStateEntity;

import n9.l_2;

/**
 * UI state for a folder deletion that has finished. Equality, hash code and text form depend only
 * on the wrapped state entity, so two instances holding equal states are interchangeable.
 */
public final class DeleteFolderCompleted extends DeleteFolderUiState {
   public final DeleteFolderStateEntity state;

   public DeleteFolderCompleted(DeleteFolderStateEntity state) {
      super(null);
      l_2.f(state, "state");
      this.state = state;
   }

   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeleteFolderCompleted)) {
         return false;
      } else {
         return l_2.a(this.state, ((DeleteFolderCompleted)other).state);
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
