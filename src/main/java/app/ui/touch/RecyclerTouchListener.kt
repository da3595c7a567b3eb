package app.ui.touch

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import app.music.ui.MusicFileEntityProvider
import app.music.ui.MusicPlayerListAdapter
import y0.v_2
import y0.w_2

internal class RecyclerTouchListener(private val recyclerView: RecyclerView) :
    w_2() {

    override fun a(e: MotionEvent): v_2? {
        val childView = recyclerView.findChildViewUnder(e.x, e.y)
        if (childView != null) {
            // Throws ClassCastException if this RecyclerView holds any other view holder type.
            val childViewHolder = recyclerView.getChildViewHolder(childView) as MusicPlayerListAdapter.MusicPlayerViewHolder
            return MusicFileEntityProvider(childViewHolder, childViewHolder.adapter)
        }
        // Null when the touch point lies over no child, such as padding or a gap between items.
        return null
    }
}
