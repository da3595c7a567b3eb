/*
 * Acts as the selection library's ItemDetailsLookup for a music list. It finds the child view
 * under a touch point and wraps that child's view holder and adapter in a MusicFileEntityProvider.
 * A touch on no item returns null, and a view holder of any other type makes the cast throw
 * ClassCastException.
 */
package app.ui.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.music.ui.MusicFileEntityProvider
import app.music.ui.MusicFileViewHolder
import androidx.recyclerview.selection.ItemDetailsLookup
import com.calrizo.music.domain.entity.MusicFileEntity

internal class RecyclerTouchListener(private val recyclerView: RecyclerView) :
    ItemDetailsLookup<MusicFileEntity>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<MusicFileEntity>? {
        val childView = recyclerView.findChildViewUnder(e.x, e.y)
        if (childView != null) {
            val childViewHolder = recyclerView.getChildViewHolder(childView) as MusicFileViewHolder
            return MusicFileEntityProvider(childViewHolder, childViewHolder.adapter) as ItemDetails<MusicFileEntity>
        }
        return null
    }
}
