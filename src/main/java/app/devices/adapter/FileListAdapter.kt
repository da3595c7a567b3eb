/*
 * Shows the devices list as a RecyclerView ListAdapter over mixed rows: BackupSetItem rows, with
 * any other object treated as a section header. getItemViewType sorts rows into view types 0 and
 * 1, and onCreateViewHolder inflates the matching layout. onBindViewHolder fills the row with
 * strings from the view model's resource provider and sends the row's clicks back to the view
 * model.
 */
package app.devices.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageBindingImpl
import app.binding.TitleBindingImpl
import app.filedetail.FileDetailViewModel
import app.sort.BackupState
import com.calrizo.R
import listitem.BackupSetItem

/**
 * The rows of the devices screen: each backup set (its state and name; a tap opens it, its button
 * asks to remove it) and the divider before the unlinked sets.
 */
class FileListAdapter(private val viewModel: FileDetailViewModel) :
    ListAdapter<Any, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Any>() {
        /**
         * Two sets count as the same row when their clientUniqueId matches, so a changed state or
         * name rebinds that row in place; other rows match only when the very same object is in
         * both lists.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is BackupSetItem && newItem is BackupSetItem) oldItem.backupSet.clientUniqueId == newItem.backupSet.clientUniqueId
            else oldItem === newItem

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    }) {

    class SetHolder(val binding: TextImageBindingImpl) : RecyclerView.ViewHolder(binding.root)

    class HeaderHolder(val binding: TitleBindingImpl) : RecyclerView.ViewHolder(binding.root)

    // These types must agree with onCreateViewHolder and onBindViewHolder: 0 builds a SetHolder
    // and any other value builds a HeaderHolder.
    override fun getItemViewType(position: Int): Int = if (getItem(position) is BackupSetItem) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 0) {
            SetHolder(TextImageBindingImpl(null, inflater.inflate(R.layout.devices_item, parent, false)))
        } else {
            HeaderHolder(TitleBindingImpl(null, inflater.inflate(R.layout.item_devices_section_header, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val resources = viewModel.getResourceProvider()
        if (holder is HeaderHolder) {
            holder.binding.titleView.text = resources.getStringResource(2132082926)
            return
        }
        val backupSet = (getItem(position) as BackupSetItem).backupSet
        val binding = (holder as SetHolder).binding
        binding.subtitleView.text = backupSet.name
        binding.titleView.text = resources.getStringResource(
            when (backupSet.state) {
                BackupState.WARNING -> 2132082924
                BackupState.UNLINKED -> 2132082923
                BackupState.COMPLETED -> 2132082922
                else -> 2132082919
            }
        )
        // The listeners are set again on every bind, so a recycled holder acts on the set it now
        // shows and not on the one it held before.
        binding.container.setOnClickListener { viewModel.openBackupSet(backupSet) }
        binding.closeButton.setOnClickListener { viewModel.askToRemove(backupSet) }
    }
}
