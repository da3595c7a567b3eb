package app.music.selection

import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.view.ActionMode
import com.calrizo.R
import com.calrizo.music.domain.entity.MusicFileEntity
import com.calrizo.music.ui.screens.MusicPlayerScreen

/**
 * The action mode of the player's track selection: its delete item asks the player's view model
 * to remove the selected tracks from the queue (the screen confirms first); the mode's end
 * dismisses the selection.
 */
class MusicSelectionCallback(private val screen: MusicPlayerScreen) : ActionMode.Callback {

    override fun onCreateActionMode(mode: ActionMode, menu: Menu): Boolean {
        mode.menuInflater.inflate(R.menu.music_selection_menu, menu)
        return true
    }

    override fun onPrepareActionMode(mode: ActionMode, menu: Menu): Boolean = false

    override fun onActionItemClicked(mode: ActionMode, item: MenuItem): Boolean {
        if (item.itemId != R.id.action_delete) return false
        val selected = screen.selectionController?.selectionTracker?.selection?.toList().orEmpty()
        screen.viewModel.removeFiles(selected as List<MusicFileEntity>)
        mode.finish()
        return true
    }

    override fun onDestroyActionMode(mode: ActionMode) {
        screen.viewModel.dismissSelection()
    }
}
