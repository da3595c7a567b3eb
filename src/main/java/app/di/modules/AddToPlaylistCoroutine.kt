/*
 * Chooses the audio files to add for an AddToPlaylistDialog and passes their ids to the music
 * library repository, whose flow is collected by a StateDispatcher. Files come from audioFiles if
 * that list is not empty, then from currentFile if it is audio, and otherwise from what the
 * briefcase repository returns for currentFile's navigation folder.
 */
package app.di.modules

import app.briefcase.continuation.BriefcaseRepositoryImpl
import app.briefcase.delete.FileExplorerRepositoryImpl
import app.music.data.MusicLibraryRepository
import app.backup.StateDispatcher
import app.files.ui.SnackbarUtils
import com.calrizo.R

internal suspend fun addToPlaylistCoroutine(owner: AddToPlaylistDialog) {
    val brandPrefix = owner.getStringProvider().getDefaultDomain()
    val files = when {
        owner.audioFiles.isNotEmpty() -> owner.audioFiles.filter { it.isAudioFile }
        owner.currentFile == null -> emptyList()
        owner.currentFile!!.isAudioFile -> listOf(owner.currentFile!!)
        else -> ((owner.stringProvider as FileExplorerRepositoryImpl).repository as BriefcaseRepositoryImpl)
            .getFilesByExtensions(owner.currentFile!!.navigationFolderId)
    }
    // An empty selection never reaches the repository; instead it shows a snackbar, sends result
    // code -2 and returns.
    if (files.isEmpty()) {
        owner.activity?.let {
            SnackbarUtils.showSnackbar(it, owner.getStringProvider().getString(R.string.music_no_audio_files_to_add), -1)
        }
        owner.sendResultCode(-2)
        return
    }
    var accountId: Int? = null
    val files2 = files.filterNotNull()
    val audioIds = files2.map { it.id }.toMutableList()
    val sourceName = owner.currentFile?.rootType?.getDisplayName() ?: ""
    var userId = 0
    val currentAccountId = owner.accountState.currentAccount?.accountId ?: userId
    // Files of another account are loaded under that account, with the current account passed along.
    files.firstOrNull()?.let {
        val accId = it.accountId
        val currentAccId = owner.accountState.currentAccount?.accountId
        // If the first file's account differs from the current one, tracks load under the file's
        // account, and the current id (or 0) is passed as accountId; otherwise accountId stays
        // null.
        if (currentAccId == null || currentAccId != accId) {
            userId = accId
            accountId = currentAccountId
        } else {
            userId = currentAccountId
        }
    }
    (owner.playerState as MusicLibraryRepository).loadTracks(brandPrefix, userId, accountId, sourceName, ArrayList(audioIds))
        .collect(StateDispatcher(4, owner))
}
