package app.text

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.viewModelScope
import app.backup.nameChangedCoroutine
import com.calrizo.backup.ui.custom.CreateBackupFolderAction
import kotlinx.coroutines.launch

/**
 * The name field's watcher. Kind 4 (CreateBackupFolderAction): each change of the device name is
 * checked again by the dialog's view model.
 */
class TextChangeListener(val kind: Int, val target: Any) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        val viewModel = (target as CreateBackupFolderAction).viewModel
        viewModel.viewModelScope.launch { viewModel.nameChangedCoroutine(s) }
    }
}
