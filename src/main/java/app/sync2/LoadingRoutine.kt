/*
 * Shows progress, rebuilds the list on the IO dispatcher, posts the no-websocket toast text, then
 * launches a non-forced refresh on the main dispatcher. launch returns at once, so this function
 * does not wait for the refresh.
 */
package app.sync2

import com.calrizo.R
import androidx.lifecycle.viewModelScope
import app.files.ui.OneShotValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun BackupProgressViewModel.loadingRoutine() {
    showProgress.postValue(OneShotValue(true))
    withContext(Dispatchers.IO) {
        recyclerRestoreRoutine()
    }
    toastMessage.postValue(OneShotValue(resourceProvider.getStringResource(R.string.text_no_websocket)))
    viewModelScope.launch(Dispatchers.Main) {
        dataRefreshRoutine(false)
    }
}
