/*
 * Applies one-shot list actions to the music player screen: rebuilding the recycler and its
 * selection tracker, showing the empty layout, restoring selections or scroll state, and ending
 * selection mode. The handler has no state of its own and reads and writes fields on the screen.
 * PrepareItemsAction creates the selection controller, so restore and dismiss actions run before
 * it reach no tracker, and their safe calls do nothing.
 */
package app.music.navigation

import android.os.Handler
import android.widget.TextView
import androidx.recyclerview.selection.MutableSelection
import androidx.recyclerview.selection.SelectionTracker
import androidx.recyclerview.selection.StorageStrategy
import androidx.recyclerview.widget.SimpleItemAnimator
import app.brand2.BrandThemer
import org.koin.java.KoinJavaComponent
import app.explorer2.SelectionTitleUpdater
import app.files.ui.OneShotValue
import app.music.selection.MusicKeyProvider
import selection.SelectionController
import app.playlist.action.DismissAction
import app.playlist.action.EmptyPlaylistAction
import app.playlist.action.ListActionBase
import app.playlist.action.PrepareItemsAction
import app.playlist.action.RestoreRecyclerStateAction
import app.playlist.action.RestoreSelectionsAction
import app.ui.touch.RecyclerTouchListener
import com.calrizo.core.ui.layoutmanager.CalrizoLinearLayoutManager
import com.calrizo.music.domain.entity.MusicFileEntity
import app.music.ui.MusicFileAdapter
import com.calrizo.music.ui.screens.MusicPlayerScreen
import com.calrizo.music.ui.screens.emptyMusicPlayerLayout
import com.calrizo.R

class MusicPlayerStateHandler(private val musicPlayerScreen: MusicPlayerScreen) {
    fun handle(listsState: OneShotValue<ListActionBase>) {
        // When the holder gives no value, the handler returns without touching the screen.
        val state = listsState.takeValue() ?: return
        when (state) {
            is PrepareItemsAction -> {
                with(musicPlayerScreen.binding.recyclerView) {
                    // Clearing the view pool and setting a new layout manager drops cached row
                    // views and the old layout state before the adapter is attached again.
                    recycledViewPool.clear()
                    layoutManager = null
                    layoutManager = CalrizoLinearLayoutManager(musicPlayerScreen.requireContext())

                    // The no-argument Handler posts to the calling thread's looper. The 400 ms
                    // delay lets the scroll run after the adapter assignment below has taken
                    // effect.
                    Handler().postDelayed(
                        ScrollRunnable(
                            screen = musicPlayerScreen,
                        ),
                        400,
                    )

                    // Change animations are turned off and their duration set to zero, so
                    // rebinding rows, as in the dismiss branch, redraws them without a crossfade.
                    adapter = musicPlayerScreen.animationAdapter
                    itemAnimator = MusicPlayerItemAnimator()
                    (itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
                    itemAnimator?.changeDuration = 0

                    val recyclerAdapter = musicPlayerScreen.animationAdapter

                    // The hard cast assumes the animation adapter wraps a MusicFileAdapter. After
                    // this block the adapter is handed the tracker's live selection, so rows can
                    // draw their checked state.
                    if (null != recyclerAdapter) {
                        val musicFileAdapter: MusicFileAdapter = recyclerAdapter.wrapped as MusicFileAdapter

                        // Items are keyed by MusicFileEntity through the adapter-backed key
                        // provider and stored as Parcelables. The adapter's click listener also
                        // decides which items may be selected.
                        val builder = SelectionTracker.Builder<MusicFileEntity>(
                            "multi-select",
                            with(musicPlayerScreen.binding.recyclerView) { this },
                            MusicKeyProvider(musicFileAdapter),
                            RecyclerTouchListener(musicPlayerScreen.binding.recyclerView),
                            StorageStrategy.createParcelableStorage(MusicFileEntity::class.java),
                        )
                            .withSelectionPredicate(musicFileAdapter.clickListener as SelectionTracker.SelectionPredicate<MusicFileEntity>)

                        // Each prepare replaces any earlier controller. The observer keeps the
                        // screen's title in step with the selection count.
                        musicPlayerScreen.selectionController = SelectionController(builder.build())
                        musicPlayerScreen.selectionController?.selectionTracker?.addObserver(
                            SelectionTitleUpdater(
                                screen = musicPlayerScreen,
                                adapter = recyclerAdapter,
                            )
                        )
                    }


                    (musicPlayerScreen.animationAdapter?.wrapped as? MusicFileAdapter)?.selection =
                        musicPlayerScreen.selectionController?.selectionTracker?.selection
                }
            }
            is EmptyPlaylistAction -> {
                // The empty text is tinted with the brand accent before the layout is registered
                // as the recycler's empty view.
                with(musicPlayerScreen) {
                    (binding.emptyMusicPlayerLayout.findViewById<TextView>(R.id.text1))?.let { emptyText ->
                        BrandThemer.applyAccentText(KoinJavaComponent.get(BrandThemer::class.java), emptyText)
                    }
                    binding.recyclerView.setEmptyView(binding.emptyMusicPlayerLayout)
                }
            }
            is RestoreSelectionsAction -> {
                // The same items go through copySelection and then setItemsSelected. With an empty
                // list, the adapter still gets the tracker's current selection below.
                if (state.selections.isNotEmpty()) {
                    val selection = MutableSelection<MusicFileEntity>()
                    state.selections.forEach { selection.add(it) }
                    musicPlayerScreen.selectionController?.selectionTracker?.copySelection(selection)
                    musicPlayerScreen.selectionController?.selectionTracker?.setItemsSelected(
                        state.selections,
                        true
                    )
                }
                (musicPlayerScreen.animationAdapter?.wrapped as? MusicFileAdapter)?.selection =
                    musicPlayerScreen.selectionController?.selectionTracker?.selection
            }

            is RestoreRecyclerStateAction -> {
                // This restores scroll position into whatever layout manager is attached now. If
                // none is attached, nothing happens.
                musicPlayerScreen.binding.recyclerView.layoutManager?.onRestoreInstanceState(state.savedState)
            }
            is DismissAction -> {
                MusicPlayerScreen.Companion.REQUEST_NONE
                // Ending selection mode clears the action mode and selection and turns long-press
                // back on. Then every row is rebound with a null payload, so all selection
                // highlights are redrawn.
                musicPlayerScreen.actionMode = null
                musicPlayerScreen.selectionController?.selectionTracker?.clearSelection()
                musicPlayerScreen.binding.recyclerView.isLongClickable = true

                (musicPlayerScreen.animationAdapter?.wrapped as? MusicFileAdapter)?.run {
                    this.notifyItemRangeChanged(0, this.files.size, null)
                }
            }
        }
    }
}
