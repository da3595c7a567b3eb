package app.backup

import app.di.modules.AddToPlaylistDialog
import app.error.Loading
import app.error.ParcelableError
import app.alerts.AlertDialogHelper
import app.startup.MusicPlaylistState
import org.koin.java.KoinJavaComponent
import app.error.Success
import app.files.ui.SnackbarUtils
import com.calrizo.music.domain.entity.MusicFileEntity
import com.calrizo.music.domain.entity.MusicMetadata
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one flow for one owner. caseId picks both the branch and the type that owner is cast
 * to; case 4 is the add-to-playlist result of an AddToPlaylistDialog, and any other caseId is
 * ignored. The other cases are collectors of their own now (StatusActiveCollector,
 * BackupNotificationCollector, UploadCompleteCollector, SlideshowViewEventCollector,
 * SlideshowMenuCollector, SlideshowStateCollector, DashboardButtonCollector).
 */
class StateDispatcher<T : Any>(
    val caseId: Int,
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        when (caseId) {
            // Loading emissions are ignored, so the dialog stays as it is until a result arrives.
            4 -> if (it !is Loading) {
                val dialog = owner as AddToPlaylistDialog
                if (it is Success) {
                    // Keep only tracks that are not in the playlist yet
                    val added = (it.data as List<MusicMetadata>?)?.filter { metadata ->
                        !KoinJavaComponent.get<MusicPlaylistState>(MusicPlaylistState::class.java).playlistTracks.map { file -> file.id }.contains(metadata.fileId)
                    }
                    // With nothing new to add, the fallback string is shown. An audio dialog file
                    // gets a name-based message; otherwise the message is count-based.
                    val message = if (!added.isNullOrEmpty()) {
                        if (dialog.currentFile?.isAudioFile == true) {
                            dialog.getStringProvider().getFormattedStringResource(2132082738, dialog.currentFile?.name ?: "")
                        } else {
                            val size = added.size
                            // The plural form is chosen by size and then filled with size. For
                            // example, 3 new tracks select the plural for 3 and format in 3.
                            val quantityString = dialog.getStringProvider().context.resources.getQuantityString(2131951617, size)
                            String.format(quantityString, size)
                        }
                    } else {
                        dialog.getStringProvider().getString(2132082739)
                    }
                    // A null or empty result adds nothing, so the playlist is left unchanged.
                    if (!added.isNullOrEmpty()) {
                        KoinJavaComponent.get<MusicPlaylistState>(MusicPlaylistState::class.java).playlistTracks.addAll(added.map { metadata -> MusicFileEntity().fromMusicInformation(metadata) })
                    }
                    // The snackbar needs an activity. The dialog closes with -1 whether or not one
                    // is shown.
                    val activity = dialog.activity
                    if (activity != null) {
                        SnackbarUtils.showSnackbar(activity, message, -1)
                    }
                    dialog.sendResultCode(-1)
                } else if (it is ParcelableError) {
                    // Presentable errors go to the presenter and do not close the dialog here;
                    // other failures close it with -2.
                    AlertDialogHelper.showAlertForFragment(dialog, it)
                } else {
                    dialog.sendResultCode(-2)
                }
            }
        }
    }
}
