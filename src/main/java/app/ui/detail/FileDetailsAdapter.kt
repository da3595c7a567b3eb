/*
 * List adapter that shows three kinds of rows: title headers, file timestamp details and file
 * versions. getItemViewType maps each item class to a layout id. onCreateViewHolder maps that id
 * back to a holder and binding, and onBindViewHolder matches on the holder class and casts the
 * item to the matching class, so all three mappings must change together. Version rows load their
 * icon in a coroutine, and the job is kept per holder so that rebinding a recycled holder cancels
 * the earlier load.
 */
package app.ui.detail

import com.calrizo.R

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.AccountDetailsBaseBinding
import app.binding.FileVersionItemBinding
import app.binding.TextItemBinding
import app.explorer.utils.BrandAwareContext
import app.explorer4.FileExplorerViewModel
import app.files.ui.DateFormatUtils
import app.files.sort.SortableItem
import app.files.sort.FileTimestampItem
import app.files.sort.TitleSortItem
import app.files.sort.VersionTimestampItem
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.WeakHashMap
import kotlinx.coroutines.Dispatchers

class FileDetailsAdapter(
    private val viewModel: FileExplorerViewModel,
    private val resourceProvider: BrandAwareContext,
) : ListAdapter<SortableItem, BaseViewHolder>(
    AsyncDifferConfig.Builder(FileItemDiffCallback() as DiffUtil.ItemCallback<SortableItem>).build()
) {
    /**
     * Keyed weakly by holder, so an entry does not keep its holder alive; it stores at most one
     * running icon job per holder.
     */
    private val iconJobs = WeakHashMap<BaseViewHolder, Job>()

    override fun getItemCount(): Int = currentList.size

    /**
     * Layout resource ids double as view types; any SortableItem of another class throws here.
     */
    override fun getItemViewType(position: Int): Int {
        return when (currentList[position]) {
            is TitleSortItem -> R.layout.text_item
            is FileTimestampItem -> R.layout.account_details_item
            is VersionTimestampItem -> R.layout.file_version_item
            else -> throw IllegalArgumentException("Invalid item")
        }
    }

    /**
     * The when has no else branch, so a holder of any other class is left unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                val item = getItem(position) as TitleSortItem
                holder.binding.textValue = item.title
            }
            is FileSortViewHolder -> {
                val item = getItem(position) as FileTimestampItem
                val binding: AccountDetailsBaseBinding = holder.binding
                val file = item.file

                // nameView shows the creation date and dateView the last-modified date, both as
                // relative dates.
                binding.nameView.text = DateFormatUtils
                    .formatRelativeDate(holder.itemView.context, file.createdDate)

                binding.dateView.text = DateFormatUtils
                    .formatRelativeDate(holder.itemView.context, file.lastModifiedDate)

                // The MB string resource is passed to readableFileSize as the unit label.
                binding.sizeView.text =
                    file.readableFileSize(holder.resourceProvider.getStringResource(R.string.MB))

                // Hide the root view for shared files only
                binding.rootView.isVisible = file.rootType != RootType.SHARED
            }
            is FolderViewHolder -> {
                val item = getItem(position) as VersionTimestampItem

                // Set view model
                holder.binding.viewModel = holder.viewModel

                holder.binding.fileVersion = item.version

                // In version rows, dateView holds the text formatted with the version number.
                holder.binding.dateView.text = holder.resourceProvider
                    .getFormattedStringResource(R.string.onBackUpConfirmation, item.version.versionNumber)

                val client = item.version.client
                val date = DateFormatUtils
                    .formatRelativeDate(holder.itemView.context, item.version.versionDate)
                // When the version has no client, the text is set to null, which clears the view.
                holder.binding.nameView.text = client?.let {
                    holder.resourceProvider.getFormattedStringResource(R.string.nameBackUpConfirmation, it, date)
                }

                // Cancels the icon load from an earlier bind of this recycled holder, so it cannot
                // overwrite the icon of the new item.
                iconJobs[holder]?.cancel()
                // A new Main-dispatcher scope is created on each bind; the job is stored only so
                // that the next bind of this holder can cancel it.
                iconJobs[holder] = CoroutineScope(Dispatchers.Main).launch {
                    holder.binding.fileIcon.loadFileIcon(item.file)
                }

                // The action icon appears only for editable files whose version is not the current
                // one.
                holder.binding.actionIcon.isVisible = item.file.canEdit() && !item.version.currentVersion
            }
        }
    }

    /**
     * Turns the layout id from getItemViewType into a holder; only version rows also receive the
     * view model.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return when (viewType) {
            R.layout.text_item -> HeaderViewHolder(
                TextItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
            R.layout.account_details_item -> FileSortViewHolder(
                AccountDetailsBaseBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), resourceProvider
            )
            R.layout.file_version_item -> FolderViewHolder(
                FileVersionItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), viewModel, resourceProvider
            )
            else -> throw IllegalArgumentException("Invalid ViewType")

        }
    }
}
