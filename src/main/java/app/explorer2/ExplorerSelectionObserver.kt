package app.explorer2

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.selection.SelectionTracker
import app.brand2.BrandManager
import app.explorer.ExplorerActionModeCallback
import com.calrizo.briefcase.domain.entity.FileEntity
import org.koin.java.KoinJavaComponent

/**
 * Watches the explorer list's multi-select: the first selected file opens the action mode of the
 * selection (ExplorerActionModeCallback, whose menu acts on the selected files); an empty
 * selection closes it.
 */
class ExplorerSelectionObserver(private val fragment: BaseExplorerFragment) : SelectionTracker.SelectionObserver<FileEntity>() {

    private var selected = 0

    override fun onSelectionChanged() {
        val count = fragment.selectionTracker?.selection?.size() ?: 0
        if (count > 0 && selected == 0) {
            val activity = fragment.requireActivity()
            val callback = ExplorerActionModeCallback(fragment, activity, KoinJavaComponent.get(BrandManager::class.java))
            fragment.actionMode = (activity as AppCompatActivity).startSupportActionMode(callback)
        } else if (count == 0) {
            fragment.actionMode?.finish()
            fragment.actionMode = null
        }
        selected = count
    }
}
