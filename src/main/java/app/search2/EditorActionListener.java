/*
 * Editor action listener that, for each editor action, sends the text of a
 * CreateBackupFolderAction's edit field to that action's view model through onDeviceNameEdited.
 */
package app.search2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.backup.BackupViewModel2;

import app.binding.TextInputBinding;

import com.calrizo.backup.ui.custom.CreateBackupFolderAction;
import com.calrizo.core.ui.activity.SearchContainer;

import app.explorer3.RootFileViewModel;
import app.explorer3.SearchHintPresenter;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind; // 0 = SearchContainer, any other value = CreateBackupFolderAction
    public final Object target;

    public EditorActionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        boolean handled = true;
        Object target = this.target;
        // The switch has only a default branch, so every kind value, 0 included, casts target to
        // CreateBackupFolderAction.
        switch (kind) {
            default: {
                int companionMarker = CreateBackupFolderAction.COMPANION_MARKER;
                CreateBackupFolderAction action = (CreateBackupFolderAction) target;
                BackupViewModel2 viewModel = action.getViewModel();
                TextInputBinding binding = action.binding;
                // An unset binding throws UninitializedPropertyAccessException naming binding,
                // before the view model gets any text.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                viewModel.onDeviceNameEdited(binding.editText.getText());
                // Returns true for every action id and key event, so each action is reported as
                // handled.
                return true;
            }
        }
    }
}
