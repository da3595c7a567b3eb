package app.text

import android.view.View
import android.widget.EditText

/**
 * The name field's focus listener. Kind 2 (CreateBackupFolderAction): the field shows its cursor
 * while it has the focus (the dialog hides it again when it closes).
 */
class FocusChangeListener(val kind: Int, val target: Any) : View.OnFocusChangeListener {

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) {
            (view as EditText).isCursorVisible = true
        }
    }
}
