/*
 * Checks the edited device name and reports the result on actionResults, which errorEvents
 * exposes.
 */
package app.backup

import com.calrizo.R
import android.text.Editable
import app.briefcase.BlankFileName
import app.briefcase.FileNameUtils
import app.briefcase.InvalidCharacters
import app.briefcase.ValidFileName
import app.files.ui.OneShotValue
import app.ui.events.ClearEvent
import app.ui.events.ShowError
import app.ui.events.UiCommand

/**
 * Sends one UiCommand to actionResults per non-null name: ClearEvent for ValidFileName,
 * otherwise an error message.
 */
internal suspend fun BackupViewModel2.deviceNameValidationCoroutine(deviceName: String?, editable: Editable?) {
    // deviceName only gates the check; the text checked is read from editable.
    if (deviceName == null) return

    // nameChangedCoroutine passes null only when editable is null, which returns above, so this
    // never yields "null".
    val cleanName = editable.toString()

    val deviceNameSpaces = FileNameUtils.normalizeSpaces(cleanName)

    when (val result = FileNameUtils.sanitizeFileName(deviceNameSpaces)) {
        is ValidFileName ->
            actionResults.send(OneShotValue<UiCommand>(ClearEvent.Instance))

        is BlankFileName -> {
            val errorMessage = resourceProvider.stringResource(R.string.error_folder_name_blank)
            actionResults.send(OneShotValue<UiCommand>(ShowError(errorMessage)))
        }

        is InvalidCharacters -> {
            // The offending characters are filled into the message's format string.
            val errorMessage = resourceProvider.formattedStringResource(R.string.error_folder_invalid, result.invalidCharacters)
            actionResults.send(OneShotValue<UiCommand>(ShowError(errorMessage)))
        }
    }
}
