/*
 * Runs the add-to-playlist work behind a spinner progress dialog. onCreate starts
 * startAddToPlaylistCoroutine on a main-thread scope, and that code reads currentFile, audioFiles
 * and the injected services back from this fragment. Callers must fill those fields before the
 * coroutine reads them.
 */
package app.di.modules

import account2.AccountSession
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Bundle
import app.briefcase.delete.EventMarker
import app.dialogs.CancelListener
import app.dialogs2.DialogFactory
import app.music.data.MusicLibrary as MusicUseCase
import app.music.ui2.MusicButtonStyler
import app.share.BaseDialogFragment
import com.calrizo.briefcase.domain.entity.FileEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import com.calrizo.R
import app.di.modules.startAddToPlaylistCoroutine

/**
 * Progress dialog that gathers the audio files of the selection and loads them as tracks.
 */
class AddToPlaylistDialog : BaseDialogFragment() {

    var job: Job? = null
    var currentFile: FileEntity? = null
    var audioFiles = ArrayList<FileEntity>()

    val accountState by inject<AccountSession>()
    val prefsState by inject<MusicButtonStyler>()
    val playerState by inject<MusicUseCase>()
    val stringProvider by inject<EventMarker>()
    val fileRepository by inject<com.calrizo.briefcase.domain.repository.IFileRepository>()
    val musicRepository by inject<music.playlist.MusicPlaylistDataSource>()

    /**
     * Returns prefsState, not the stringProvider field; addToPlaylistCoroutine reads text and the
     * default domain through this, and reaches the briefcase repository through stringProvider.
     */
    fun getStringProvider(): MusicButtonStyler = prefsState

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This scope is not bound to the fragment lifecycle, so the stored Job is the only handle
        // to the running work.
        job = CoroutineScope(Dispatchers.Main).launch {
            startAddToPlaylistCoroutine(this@AddToPlaylistDialog)
        }
    }

    override fun createProgressDialog(): Dialog {
        val dialog = DialogFactory.createBrandedProgressDialog(requireActivity(), appComponent.brandInfo)
        dialog.setProgressStyle(ProgressDialog.STYLE_SPINNER)
        dialog.setMessage(getStringProvider().getString(R.string.empty_downloading_track))
        // Back press or outside tap cancels the dialog, and CancelListener is told about it with
        // this fragment.
        dialog.setCancelable(true)
        dialog.setOnCancelListener(CancelListener(3, this))
        return dialog
    }

    companion object
}
