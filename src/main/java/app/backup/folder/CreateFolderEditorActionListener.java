package app.backup.folder;

import android.view.KeyEvent;
import android.widget.TextView;

import app.binding.TextInputBinding;

import com.calrizo.backup.ui.custom.CreateBackupFolderAction;

/**
 * The device name field's editor action (CreateBackupFolderAction's branch of
 * app.search2.EditorActionListener, which stays out of the build with the search it also serves):
 * any action sends the typed name, as the dialog's positive button does.
 */
public final class CreateFolderEditorActionListener implements TextView.OnEditorActionListener {
    public final CreateBackupFolderAction action;

    public CreateFolderEditorActionListener(CreateBackupFolderAction action) {
        this.action = action;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        TextInputBinding binding = action.binding;
        // Reads from the bound editText, not from the TextView passed in, and consumes every
        // action whatever its key or id. A hardware key reports both down and up; only the down
        // event sends the name.
        if (keyEvent == null || keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            action.getViewModel().onDeviceNameEdited(binding.editText.getText());
        }
        return true;
    }
}
