/*
 * Asks the user to confirm removing the tracks in items from the library, and items.size picks
 * both the plural wording and the number shown. onCreate posts a DialogAction for when the
 * fragment resumes. The positive button and the cancel path get this fragment through the shared
 * listener classes. musicIdsCoroutine reads items from this dialog to delete their ids.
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
import com.calrizo.music.domain.entity.MusicFileEntity
import org.koin.android.ext.android.inject
import com.calrizo.R
import tasks.DialogAction

class ItemCountDialog : BaseDialogFragment() {
    @JvmField var items: List<MusicFileEntity> = emptyList()

    val playerState by inject<MusicUseCase>()
    val stringProvider by inject<MusicButtonStyler>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        postWhenResumed(DialogAction(17, this))
    }

    override fun createDialog(): Dialog {
        val builder = DialogFactory.createBrandedBuilder(requireActivity())
        builder.setTitle(stringProvider.getString(R.string.music_delete_tracks_from_library_title))
        // getQuantityString chooses the plural form for the count, and format puts the same count
        // into it. For example, 3 items select the English "other" form and insert 3, and an empty
        // list inserts 0.
        builder.setMessage(
            String.format(
                stringProvider.context.resources.getQuantityString(
                    R.plurals.music_delete_tracks_from_library_dialog_message,
                    items.size
                ),
                items.size
            )
        )
        builder.setCancelable(true)
        // The confirm button reuses the title string as its label.
        builder.setPositiveButton(
            stringProvider.getString(R.string.music_delete_tracks_from_library_title),
            DialogClickListener(7, this)
        )
        builder.setNegativeButton(
            stringProvider.getString(R.string.delete_cancel),
            DialogButtonListener(8)
        )
        builder.setOnCancelListener(CancelListener(5, this))
        return builder.create()
    }

    companion object
}
