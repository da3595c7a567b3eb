/*
 * Asks the user to confirm deleting music tracks with a branded alert that has a title, a message
 * and delete and cancel buttons. onCreate posts a DialogAction that runs once the fragment is
 * resumed. The positive button and the cancel path receive this fragment, but the negative
 * button's listener does not. musicFetchCoroutine works on this dialog and clears the playlist
 * through playerState.
 */
package app.di.modules

import android.app.Dialog
import android.os.Bundle
import app.dialogs.CancelListener
import app.dialogs.DialogButtonListener
import app.dialogs2.DialogClickListener
import app.dialogs2.DialogFactory
import app.music.data.MusicLibrary as MusicUseCase
import app.music.ui2.MusicButtonStyler
import app.share.BaseDialogFragment
import org.koin.android.ext.android.inject
import com.calrizo.R
import tasks.DialogAction

class ConfirmDeleteDialog : BaseDialogFragment() {
    @JvmField var selectedItems: List<Any?> = emptyList()

    val playerState by inject<MusicUseCase>()
    val stringProvider by inject<MusicButtonStyler>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postWhenResumed(DialogAction(16, this))
    }

    override fun createDialog(): Dialog {
        val builder = DialogFactory.createBrandedBuilder(requireActivity())
        builder.setTitle(stringProvider.getString(R.string.music_delete_tracks_dialog))
        builder.setMessage(stringProvider.getString(R.string.music_delete_tracks_message))
        builder.setCancelable(true)
        builder.setPositiveButton(
            stringProvider.getString(R.string.delete_confirm),
            DialogClickListener(6, this)
        )
        builder.setNegativeButton(
            stringProvider.getString(R.string.delete_cancel),
            DialogButtonListener(7)
        )
        builder.setOnCancelListener(CancelListener(4, this))
        return builder.create()
    }

    companion object
}
