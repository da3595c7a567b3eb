/*
 * Resets the music screen after the account is read and then fills its list. A cached reseller
 * account first triggers a library sync. Then a string-resource message and a reset action are
 * posted, and account data is refreshed off the main thread.
 */
package app.browser

import androidx.lifecycle.viewModelScope
import app.files.ui.OneShotValue
import app.playlist.action.ResetMusicAction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AccountStartup(
    private val owner: MusicUiController,
    private val items: List<MusicFile>?,
) {
    suspend fun run() {
        val account = owner.account.loadCachedAccount()
        // A null cached account is treated like a non-reseller one, so no sync runs.
        if (account != null && account.isResellerAccount) {
            owner.syncLibrary()
        }
        owner.errorMessages.postValue(OneShotValue(owner.resourceProvider.getStringResource(2132083289)))
        owner.resetActions.postValue(OneShotValue(ResetMusicAction))
        // Waits for the refresh to finish before the list is loaded.
        withContext(Dispatchers.IO) {
            owner.refreshAccountData()
        }
        // This is launched, not awaited, so run() returns before the items are saved.
        owner.viewModelScope.launch(Dispatchers.Main) {
            // Null and empty lists both fall through to a full library refresh.
            if (!items.isNullOrEmpty()) {
                owner.saveItems(items)
            } else {
                withContext(Dispatchers.IO) {
                    val refreshedData = owner.libraryRepository.refreshLibrary()
                    withContext(Dispatchers.Main) {
                        owner.saveItems(refreshedData)
                    }
                }
            }
        }
    }
}
