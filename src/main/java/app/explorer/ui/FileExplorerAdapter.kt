/*
 * A RecyclerView adapter for a file explorer whose first row is a header with sort and list/grid
 * controls. Callers edit the mutable items list and then call refreshItems, which submits a copy
 * on the main thread so the async differ can compare it with currentList. Reads by position use
 * currentList, while findPosition searches items, so the two can disagree until a refresh lands.
 * Only the header holder is built here. File rows must be created by subclasses, and bindFileItem
 * applies selection state to them. Header clicks go back to the view model through casts to
 * FileExplorerViewModel.
 */
package app.explorer.ui

import app.explorer.data.FileDataProvider as ItemAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import app.branding.FileIconResources
import com.calrizo.R
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.music.ui.adapter.custom.ExplorerViewItem
import listitems.FileItem
import app.binding.AbstractCardBinding
import app.files.ui.AppUtils
import app.files.ui.ListViewType
import app.briefcase.icons.FileItemViewHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import app.explorer.intent.ExplorerView

abstract class FileExplorerAdapter(
    private val viewModel: ExplorerView,
) : ListAdapter<ExplorerViewItem, FileItemViewHolder>(
    AsyncDifferConfig.Builder(FileItemDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<ExplorerViewItem>).build()
), ItemAdapter {

    /**
     * contains reports membership in items, not in the tracker's selection, and selection changes
     * are ignored.
     */
    val selectionListener = object : SelectionListener {
        override fun onSelectionChanged(selected: Boolean) = Unit

        override fun contains(file: FileEntity?): Boolean {
            file ?: return false
            return findPosition(file) != -1
        }
    }

    /**
     * This is the list callers edit. It reaches the screen only through refreshItems, so until
     * then it can differ from currentList.
     */
    @JvmField val items: ArrayList<ExplorerViewItem> = ArrayList()

    var selectionTracker: androidx.recyclerview.selection.SelectionTracker<FileEntity>? = null

    /**
     * Ids come from the item at the position, so an item keeps its id when it moves.
     */
    override fun getItemId(position: Int): Long {
        // Items with equal hash codes share an id.
        return currentList[position].hashCode().toLong()
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    /**
     * 1 is the header. File rows use 3 for list and 2 for grid, based on the adapter-wide
     * listViewType rather than the item.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            // Only the item's class matters here. Every non-header row gets the same type from
            // listViewType, so one change switches all file rows.
            currentList[position] is listitems.HeaderItem -> 1
            else -> when (listViewType) {
                ListViewType.LIST -> 3
                ListViewType.GRID -> 2
            }
        }
    }

    var listViewType: ListViewType = ListViewType.LIST

    @JvmField val scope = CoroutineScope(Dispatchers.Default)

    private val resourceProvider: FileIconResources by org.koin.java.KoinJavaComponent.inject(FileIconResources::class.java)

    init {
        // Stable ids depend on getItemId giving the same id for the same item across refreshes.
        // The hash-based ids do this as long as an item's hash code stays the same.
        setHasStableIds(true)
    }

    override fun onBindViewHolder(holder: FileItemViewHolder, position: Int) {
        when(holder) {
            is FileExplorerViewHolder -> {
                // This cast holds because only type 1 creates a FileExplorerViewHolder, and type 1
                // is returned only for a HeaderItem.
                val item = currentList[position] as listitems.HeaderItem
                holder.apply {
                    val header = item.header

                    // The sort row shows for an explorer view model, which its clicks go to.
                    val isListHeadersVisible = viewModel is app.explorer3.FileExplorerViewModel

                    with(safeBinding.content) {
                        if (isListHeadersVisible) {
                            this.visibility = View.VISIBLE
                            safeBinding.title.setText(FileIconResources.getSortTypeLabelRes(header.sortOption))
                            safeBinding.icon.setImageResource(
                                    FileIconResources.getSortOrderIconRes(header.sortOption)
                            )
                        } else {
                            visibility = View.GONE

                        }
                    }
                    // The chevron shows the other layout: a grid icon while in list view and a
                    // list icon while in grid view.
                    val chevronResource = when (header.listViewType) {
                        ListViewType.LIST -> R.drawable.ic_grid_view_24
                        ListViewType.GRID -> R.drawable.ic_list_view_24
                    }

                    safeBinding.chevron.setImageResource(chevronResource)

                    AppUtils.setClickAction(safeBinding.content) {
                        adapter.onSortOptionsClicked(it)
                    }

                    AppUtils.setClickAction(safeBinding.chevron) {
                        adapter.onListViewTypeClicked(it, adapter.listViewType)
                    }
                }
            }
        }
    }

    fun findPosition(file: FileEntity): Int {
        // Builds a FileItem for the file and looks it up in items; returns -1 when it is absent.
        return items.indexOf(FileItem(file))
    }

    fun getFileAt(position: Int): FileEntity? {
        // Position 0 holds the header
        val file = if (-1 == position || position == 0) null
        else (currentList[position] as? FileItem)?.file

        return file
    }

    class FileExplorerViewHolder(
        private val binding: AbstractCardBinding,
        viewModel: ExplorerView,
        resourceProvider: FileIconResources,
        val adapter: FileExplorerAdapter,
    ) : FileItemViewHolder(binding, viewModel, resourceProvider, adapter) {
        val safeBinding get() = binding

        fun onAttached() {

        }

        fun onDetached() {

        }

        fun bind(item: ExplorerViewItem) {

        }

        /** Always null: the header card carries no file. */
        override fun getFileEntity(): FileEntity? = null

    }

    /**
     * Only view type 1 is handled. Types 2 and 3, which getItemViewType returns for file rows,
     * throw IllegalAccessException here, so subclasses must create those holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileItemViewHolder {
        return when (viewType) {
            1 -> FileExplorerViewHolder(
                    AbstractCardBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                    viewModel,
                    resourceProvider,
                    this,
            )
            else -> throw IllegalAccessException("No view type found")
        }
    }

    fun bindFileItem(holder: FileItemViewHolder, position: Int) {
        // Without a tracker, or for the header and position -1, the holder is left as it is.
        val tracker = selectionTracker ?: return
        val file = getFileAt(position) ?: return
        val selectionModeActive = tracker.hasSelection()

        with(holder.itemView) {
            // While any item is selected, the thumbnail is hidden and the checkbox is shown only
            // for files, never for directories.
            findViewById<ImageView?>(R.id.item_thumbnail)?.visibility = if (selectionModeActive) View.GONE else View.VISIBLE
            findViewById<ImageView>(R.id.item_checkbox)!!.visibility = if (!selectionModeActive || file.isDirectory) View.GONE else View.VISIBLE

            // The selection is keyed by FileEntity, so membership depends on the entity's
            // equality.
            val checked = tracker.selection.contains(file)

            isSelected = checked
            findViewById<ImageView>(R.id.item_checkbox)!!.isActivated = checked
        }
    }

    /**
     * A click on the header's sort row: the explorer's context menu gets Cancel, as the header
     * holder's click listener (FileExplorerClickListener, action 0) sends it.
     */
    fun onSortOptionsClicked(view: View) {
        (viewModel as app.explorer3.FileExplorerViewModel).contextMenuLiveData.value =
            app.files.ui.OneShotValue(app.explorer.intent.Cancel.INSTANCE)
    }

    /**
     * A click on the header's chevron switches the explorer between list and grid, as
     * FileExplorerClickListener's other action does: the view model's header takes the other type,
     * is kept under key_header_entity and the change is stored on the IO dispatcher.
     */
    fun onListViewTypeClicked(view: View, listViewType: ListViewType) {
        // Like onSortOptionsClicked, this needs a FileExplorerViewModel, and the cast fails for
        // any other ExplorerView.
        val explorer = viewModel as app.explorer3.FileExplorerViewModel
        // The new type is toggled from the header's current type, not from the listViewType
        // argument.
        explorer.headerEntity.listViewType = when (explorer.headerEntity.listViewType) {
            ListViewType.LIST -> ListViewType.GRID
            ListViewType.GRID -> ListViewType.LIST
        }
        explorer.savedState["key_header_entity"] = explorer.headerEntity
        explorer.viewModelScope.launch(Dispatchers.IO) { app.explorer3.ListViewTypeUpdater(explorer).run() }
    }

    /** Called after each submit of the items; subclasses may react to the new list. */
    open fun onAdapterRefreshed() = Unit

    suspend fun refreshItems() {
        withContext(Dispatchers.Main) {
            // A fresh copy is submitted because ListAdapter ignores a resubmitted list instance,
            // and later edits to items must not change the list being diffed.
            submitList(ArrayList(items))

            // This runs as soon as submitList returns, which can be before the async diff has
            // updated currentList.
            onAdapterRefreshed()
        }
    }
}
