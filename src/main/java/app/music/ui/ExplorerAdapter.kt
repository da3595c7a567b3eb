/*
 * Extends FileExplorerAdapter with music rows. View type 2 builds a ListMusicItemHolder and type 3
 * a GridMusicItemHolder, each given the view model, a MusicButtonStyler from Koin, this adapter
 * and the metadata; other types go to the base class. When binding, these music holders bind the
 * FileItem at the position and other holders get the base binding. After either, bindFileItem is
 * called for every holder.
 */
package app.music.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.AbstractFileItemBinding
import app.binding.AbstractFileRowBinding
import app.briefcase.icons.FileItemViewHolder
import app.browser.MusicViewModel
import app.explorer.ui.FileExplorerAdapter
import app.music.ui2.MusicButtonStyler
import com.calrizo.music.utils.MusicMetaData
import listitems.FileItem
import org.koin.java.KoinJavaComponent

@Suppress("TooManyFunctions")
class ExplorerAdapter(
    private val viewModel: MusicViewModel,
    private val metaData: MusicMetaData
) :
    FileExplorerAdapter(viewModel) {
    /**
     * Resolved lazily from Koin's global context, on first use when a music holder is created.
     */
    private val resourceProvider: MusicButtonStyler by KoinJavaComponent.inject<MusicButtonStyler>(
        MusicButtonStyler::class.java
    )

    override fun onBindViewHolder(holder: FileItemViewHolder, position: Int) {
        bindHeader(holder as FileItemViewHolder, position)
    }

    /**
     * Items at positions bound to music holders must be FileItem, or the cast throws
     * ClassCastException.
     */
    fun bindHeader(holder: FileItemViewHolder, position: Int) {
        when (holder) {
            is ListMusicItemHolder -> holder.bind(currentList[position] as FileItem)
            is GridMusicItemHolder -> holder.bind(currentList[position] as FileItem)
            else -> super.onBindViewHolder(holder, position)
        }

        // Runs for every holder, including those already bound by the base class.
        bindFileItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileItemViewHolder {
        val view: FileItemViewHolder
        when (viewType) {
            2 -> {
                // Inflated with attachToParent false, since RecyclerView adds the view itself.
                view = ListMusicItemHolder(
                    AbstractFileItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel,
                    resourceProvider,
                    this,
                    metaData
                )
            }

            3 -> {
                view = GridMusicItemHolder(
                    AbstractFileRowBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    ),
                    viewModel,
                    resourceProvider,
                    this,
                    metaData
                )
            }

            else -> view = super.onCreateViewHolder(parent, viewType)
        }

        return view
    }
}
