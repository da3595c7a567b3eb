/*
 * Applies each view event sent for a slideshow fragment to that fragment's views. Those views are
 * the refresh and navigation listeners, the empty-state view, the photo adapter, the toolbar texts
 * and the full-screen preview. Every emit casts owner to SlideshowFragment, so any other owner
 * throws a ClassCastException. The when has no else branch, so an event of any other type passes
 * without effect.
 */
package app.slideshow.ui

import android.content.Intent
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import app.explorer.event.AddPhotos
import app.explorer.event.AddScreenSubtitle
import app.explorer.event.AddScreenTitle
import app.explorer.event.HideEmptyState
import app.explorer.event.OpenPreview
import app.explorer.event.SetupAdapter
import app.explorer.event.SetupNavigation
import app.explorer.event.SetupRefresh
import app.explorer.event.ShowEmptyState
import app.listeners.RefreshHandler
import app.search2.ClickHandler
import app.slideshow.ui.SlideshowFragment
import app.ui.detail.SlideshowAdapter
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects the view events of a SlideshowFragment (owner) and applies them to its views.
 * Formerly case 3 of StateDispatcher.
 */
class SlideshowViewEventCollector<T : Any>(
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        val fragment = owner as SlideshowFragment
        when (it) {
            SetupRefresh -> {
                fragment.refreshStyler.setUp(fragment.binding.swipeRefreshContainer)
                // The swipe container is styled first and then gets its refresh listener, so
                // pulling to refresh reaches the fragment through RefreshHandler.
                fragment.binding.swipeRefreshContainer.setOnRefreshListener(RefreshHandler(9, fragment))
            }
            SetupNavigation -> {
                fragment.binding.toolbar.setNavigationOnClickListener(ClickHandler(7, fragment))
            }
            ShowEmptyState -> {
                // The anchor call runs before the visibility change in both empty-state branches,
                // so the container is anchored the same way whichever state follows.
                fragment.anchorHelper.anchor(fragment.binding.swipeRefreshContainer, 2131427794)
                // 0 is View.VISIBLE and 8 is View.GONE. Both branches re-anchor first and
                // stop the refresh spinner.
                fragment.binding.emptyStateView.visibility = 0
                fragment.binding.swipeRefreshContainer.isRefreshing = false
            }
            HideEmptyState -> {
                fragment.anchorHelper.anchor(fragment.binding.swipeRefreshContainer, 2131427794)
                fragment.binding.emptyStateView.visibility = 8
                fragment.binding.swipeRefreshContainer.isRefreshing = false
            }
            // AddPhotos arriving before this is dropped, because adapter is null until it
            // is set here.
            SetupAdapter -> {
                // Each SetupAdapter builds a fresh adapter and puts it both in the fragment field
                // and on the RecyclerView, so items added earlier are dropped.
                val adapter = SlideshowAdapter(fragment.viewModel)
                fragment.adapter = adapter
                fragment.binding.recyclerView.adapter = adapter
                fragment.binding.recyclerView.itemAnimator = DefaultItemAnimator()
            }
            is AddPhotos -> fragment.adapter?.p(it.items)
            is AddScreenTitle -> fragment.binding.toolbar.title = it.title
            is AddScreenSubtitle -> fragment.binding.toolbar.subtitle = it.subtitle
            is OpenPreview -> {
                // The file, its metadata and the item position travel to the preview activity as
                // one bundle of extras under these three keys.
                val intent = Intent(fragment.activity, FullScreenPreviewContainer::class.java)
                intent.putExtras(
                    bundleOf(
                        "com.calrizo.CalrizoIntent.EXTRA_FILE" to it.file,
                        "com.calrizo.CalrizoIntent.EXTRA_META" to it.metadata,
                        "key_current_item_position" to it.position,
                    )
                )
                // requireContext throws IllegalStateException when the fragment is no longer
                // attached, so a late OpenPreview event fails here.
                fragment.requireContext().startActivity(intent)
            }
        }
    }
}
