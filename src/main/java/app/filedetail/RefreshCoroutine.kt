package app.filedetail

import kotlinx.coroutines.CoroutineScope

/**
 * The devices list fetched again from the server: after a backup-set dialog's positive result and
 * on a pull of the list.
 */
class RefreshCoroutine(private val viewModel: FileDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loadBackupSets(true)
    }
}
