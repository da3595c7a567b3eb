/*
 * Abstract base extended by DeleteFolderRunning, DeleteFolderCompleted and DeleteFolderFailed; its
 * constructor ignores the marker argument.
 */
package deletefolder;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class DeleteFolderUiState {
   public DeleteFolderUiState(DefaultConstructorMarker marker) {
   }
}
