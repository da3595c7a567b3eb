/*
 * Maps a touch to selection details for the RecyclerView selection library. It returns null when
 * no child lies under the touch point, otherwise details built from that child's holder.
 */
package app.ui.recycler

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import com.calrizo.core.ui.adapter.viewholder.ExplorerViewHolder
import app.briefcase.icons.FileItemDataProvider

class ExplorerTouchListener(
    val recyclerView: RecyclerView
) : ItemDetailsLookup<String>() {
    override fun getItemDetails(e: MotionEvent): ItemDetailsLookup.ItemDetails<String>? {
        val childView = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        // Every child holder must be an ExplorerViewHolder, or this cast throws.
        val holder = recyclerView.getChildViewHolder(childView) as ExplorerViewHolder
        return FileItemDataProvider(holder)
    }
}
