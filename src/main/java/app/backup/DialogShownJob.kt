package app.backup

import android.text.Editable

/**
 * Once the device name dialog shows (CreateFolderShowListener): its buttons take the brand's
 * style and the name it shows is checked.
 */
internal class DialogShownJob(private val controller: BackupViewModel2, private val text: Editable?) {
    suspend fun run() = controller.nameChangedCoroutine(text)
}
