package app.selection.key

import androidx.recyclerview.selection.ItemKeyProvider
import app.explorer.ui.FileExplorerAdapter
import com.calrizo.briefcase.domain.entity.FileEntity

/**
 * Selection keys of the explorer list: the file at an adapter position, and the position of a file.
 * The header row and other rows that hold no file have no key.
 */
class FileEntityKeyProvider(private val adapter: FileExplorerAdapter) :
    ItemKeyProvider<FileEntity>(SCOPE_MAPPED) {

    override fun getKey(position: Int): FileEntity? = adapter.getFileAt(position)

    override fun getPosition(key: FileEntity): Int = adapter.findPosition(key)
}
