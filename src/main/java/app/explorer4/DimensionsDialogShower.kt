/*
 * Opens a dialog on the item list screen. It sends the dialog's height, then its title, then the
 * show command through the list channel, in that order, and finally loads the items that fill the
 * dialog.
 */
package app.explorer4

import androidx.core.content.res.ResourcesCompat
import app.common.Event
import app.events.SetDialogHeight
import app.events.SetTitle
import app.events.ShowDialog
import com.calrizo.quarovex.R

class DimensionsDialogShower(
    private val viewModel: ItemListViewModel
) {
    suspend fun show() {
        // Dialog height is a fraction of the screen height
        val sizeFactor = ResourcesCompat.getFloat(viewModel.resourceProvider.context.resources, R.dimen.half_viewport_size_factor)
        // Screen height in pixels times the configured factor, truncated to an int; for example,
        // 2000 px with a factor of 0.5 gives 1000.
        val height = (viewModel.resourceProvider.context.resources.displayMetrics.heightPixels * sizeFactor).toInt()
        viewModel.listChannel.send(Event(SetDialogHeight(height)))

        val title = viewModel.resourceProvider.getString(R.string.file_list_file_delete_dialog_title)
        viewModel.listChannel.send(Event(SetTitle(title)))

        viewModel.listChannel.send(Event(ShowDialog))

        viewModel.loadItems()
    }
}
