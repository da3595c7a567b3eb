package app.explorer2

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.widget.RecyclerView
import app.music.selection.MusicSelectionCallback
import com.calrizo.R
import com.calrizo.music.domain.entity.MusicFileEntity
import com.calrizo.music.ui.screens.MusicPlayerScreen

/**
 * Watches the player list's selection: the first selected track starts the selection's action
 * mode, whose title shows how many tracks are selected; an empty selection ends it. While it is
 * shown the list takes no long clicks (the dismiss gives them back).
 */
class SelectionTitleUpdater(
    private val screen: MusicPlayerScreen,
    private val adapter: RecyclerView.Adapter<*>,
) : SelectionTracker.SelectionObserver<MusicFileEntity>() {

    override fun onSelectionChanged() {
        val count = screen.selectionController?.selectionTracker?.selection?.size() ?: 0
        if (count == 0) {
            screen.actionMode?.finish()
            return
        }
        if (screen.actionMode == null) {
            screen.binding.recyclerView.isLongClickable = false
            screen.actionMode = (screen.requireActivity() as AppCompatActivity).startSupportActionMode(MusicSelectionCallback(screen))
        }
        screen.actionMode?.title = screen.resources.getQuantityString(R.plurals.n_tracks_selected, count, count)
    }
}
