/*
 * Each name edit sends brand button styles on pendingEvents and then starts validation in its own
 * coroutine, so this call does not wait for it.
 */
package app.backup

import android.text.Editable
import androidx.lifecycle.viewModelScope
import app.files.ui.OneShotValue
import app.ui.events.ApplyButtonStyles
import kotlinx.coroutines.launch

internal suspend fun BackupViewModel2.nameChangedCoroutine(editable: Editable?) {
    val brandInfo = brandManager.brandInfo
    pendingEvents.send(OneShotValue(ApplyButtonStyles(brandInfo)))

    val deviceName = editable?.toString()
    viewModelScope.launch { deviceNameValidationCoroutine(deviceName, editable) }
}
