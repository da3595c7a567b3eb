package app.selection.lookup

import android.view.MotionEvent
import androidx.recyclerview.selection.ItemDetailsLookup
import androidx.recyclerview.widget.RecyclerView
import app.briefcase.icons.FileItemViewHolder
import com.calrizo.briefcase.domain.entity.FileEntity

/** Finds the file row under a touch in the explorer list; null where there is no file row. */
class FileItemDetailsLookup(private val recyclerView: RecyclerView) : ItemDetailsLookup<FileEntity>() {

    override fun getItemDetails(e: MotionEvent): ItemDetails<FileEntity>? {
        val view = recyclerView.findChildViewUnder(e.x, e.y) ?: return null
        val holder = recyclerView.getChildViewHolder(view) as? FileItemViewHolder ?: return null
        val file = holder.fileEntity ?: return null
        return object : ItemDetails<FileEntity>() {
            override fun getPosition(): Int = holder.adapterPosition
            override fun getSelectionKey(): FileEntity = file
        }
    }
}
