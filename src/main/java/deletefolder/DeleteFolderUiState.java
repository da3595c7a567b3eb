package deletefolder;

import n9.g_2;

/**
 * Base of the Running, Failed and Completed folder-deletion states; subclasses pass null.
 */
public abstract class DeleteFolderUiState {
   public DeleteFolderUiState(g_2 marker) {
   }
}
