/*
 * Adapter built on FileExplorerAdapter that creates its own holders for view types 2 and 3 and
 * leaves every other type to the parent. Every bind goes through bindHeader. Holders of the two
 * local classes get the list item cast to listitems.FileItem, and all other holders use the
 * parent's binding. After either path, bindFileItem runs for the same position.
 */
package app.ui.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.AbstractFileItemBinding
import app.binding.AbstractFileRowBinding
import app.explorer.ui.FileExplorerAdapter
import app.explorer.intent.ExplorerView
import app.explorer.utils.BrandAwareContext
import app.briefcase.icons.FileItemViewHolder
import com.calrizo.music.ui.adapter.custom.ExplorerViewItem
import org.koin.java.KoinJavaComponent.inject

class ExplorerAdapter(
    private val viewModel: ExplorerView,
) : FileExplorerAdapter(viewModel) {

    /**
     * Resolved lazily through Koin on first access, which happens when a type 2 or 3 holder is
     * created.
     */
    private val resourceProvider: BrandAwareContext by inject(BrandAwareContext::class.java)

    override fun onBindViewHolder(holder: FileItemViewHolder, position: Int) {
        bindHeader(holder, position)
    }

    fun bindHeader(holder: FileItemViewHolder, position: Int) {
        // The fully qualified app.ui.detail.FileItemViewHolder is a different class from the
        // imported FileItemViewHolder used as the parameter type.
        if (holder is app.ui.detail.FileItemViewHolder || holder is FolderItemViewHolder) {
            holder.bind(currentList[position] as listitems.FileItem)
        } else {
            super.onBindViewHolder(holder, position)
        }

        // This runs after either branch, so every position also goes through bindFileItem.
        bindFileItem(holder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FileItemViewHolder {
        // For example, viewType 3 inflates AbstractFileRowBinding into a FolderItemViewHolder,
        // while viewType 5 goes to the parent adapter.
        return when (viewType) {
            2 -> {
                val binding = AbstractFileItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                app.ui.detail.FileItemViewHolder(binding, viewModel, resourceProvider, this)
            }
            3 -> {
                val binding = AbstractFileRowBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false)
                FolderItemViewHolder(binding, viewModel, resourceProvider, this)
            }
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }
}
