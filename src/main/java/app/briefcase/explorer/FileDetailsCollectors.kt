package app.briefcase.explorer

import app.alerts.AlertDialogHelper
import app.explorer.event.SetMenu
import app.explorer.intent.ShowError
import app.files.ui.OneShotValue
import app.files.sort.SortableItem
import app.ui.detail.FileDetailsAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.calrizo.briefcase.domain.entity.FileEntity

/*
 * FileDetailsFragment's collectors of its view model's flows, started with the view and ended
 * with it.
 */

/** While the details load, the list is dimmed and does not take touches. */
class LoadingCollector(private val fragment: FileDetailsFragment) : suspend (Boolean) -> Unit {
    override suspend fun invoke(loading: Boolean) {
        fragment.binding.recyclerView.alpha = if (loading) 0.5f else 1f
        fragment.binding.recyclerView.isEnabled = !loading
    }
}

/** The server's errors, each shown once as a branded alert. */
class DialogCollector(private val fragment: FileDetailsFragment) : suspend (OneShotValue<Any>) -> Unit {
    override suspend fun invoke(value: OneShotValue<Any>) {
        when (val event = value.takeValue()) {
            is ShowError -> AlertDialogHelper.showAlertForFragment(fragment, event.error)
        }
    }
}

/**
 * What the screen shows of the file: a FileEntity is the file shown (its name in the toolbar and
 * its icon), a SetMenu shows or hides a menu entry.
 */
class NavigationCollector(private val fragment: FileDetailsFragment) : suspend (OneShotValue<Any>) -> Unit {
    override suspend fun invoke(value: OneShotValue<Any>) {
        when (val event = value.takeValue()) {
            is FileEntity -> {
                fragment.binding.titleView.text = event.displayName()
                fragment.binding.collapsingToolbar.title = event.displayName()
                fragment.binding.fileIconView.showFileIcon(event) {}
            }
            is SetMenu -> fragment.menu?.findItem(event.menu.id)?.isVisible = event.isEnabled
            is List<*> -> {
                // The details list (name, dates and size, versions) in the page's adapter.
                val adapter = fragment.listAdapter ?: FileDetailsAdapter(fragment.vm, fragment.vm.resourceProvider).also {
                    fragment.listAdapter = it
                    fragment.binding.recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                    fragment.binding.recyclerView.adapter = it
                }
                @Suppress("UNCHECKED_CAST")
                adapter.submitList(event as List<SortableItem>)
            }
        }
    }
}
