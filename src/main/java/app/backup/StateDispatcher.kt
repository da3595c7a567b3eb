package app.backup

import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.DefaultItemAnimator
import app.backup.events.StatusActiveEvent
import app.explorer.event.Collapse
import app.explorer.event.Expand
import app.dashboard.event.HideButton
import app.dashboard.event.SetUpButtonClick
import app.dashboard.event.ShowButton
import app.di.modules.AddToPlaylistDialog
import app.error.AuthErrorType
import app.error.ErrorHolder
import app.error.Loading
import app.error.ParcelableError
import app.alerts.AlertDialogHelper
import app.startup.MusicPlaylistState
import org.koin.java.KoinJavaComponent
import app.error.RequestError
import app.error.Success
import app.error.Timeout2
import app.events.ShowUploadCompleteMessage
import app.explorer.event.AddPhotos
import app.explorer.event.AddScreenSubtitle
import app.explorer.event.AddScreenTitle
import app.explorer.event.HideEmptyState
import app.explorer.event.OpenPreview
import app.explorer.event.SetupAdapter
import app.explorer.event.SetupNavigation
import app.explorer.event.SetupRefresh
import app.explorer.event.ShowEmptyState
import app.explorer.intent.SetMenu
import app.explorer.intent.ShowError
import app.files.ui.OneShotValue
import app.files.ui.SnackbarUtils
import app.listeners.RefreshHandler
import app.navigation.LaunchIntents
import app.search2.ClickHandler
import app.share.UploadMessageHost
import app.slideshow.SlideshowMenuViewModel
import app.slideshow.SlideshowScreenViewModel
import app.slideshow.ui.SlideshowFragment
import app.status.StatusActive
import app.sync.NotifyBackupStateEvent
import app.ui.detail.SlideshowAdapter
import com.calrizo.backup.worker.BackupWorker
import com.calrizo.briefcase.ui.activity.FullScreenPreviewContainer
import com.calrizo.briefcase.utils.ExplorerMenu
import com.calrizo.briefcase.utils.MenuType
import com.calrizo.dashboard.ui.activity.HomeDashboardActivity
import com.calrizo.music.domain.entity.MusicFileEntity
import com.calrizo.music.domain.entity.MusicMetadata
import dashboard.ui.DashboardClickListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/**
 * Collects one flow for one owner. caseId picks both the branch and the type that owner is cast
 * to, so a mismatched pair throws ClassCastException on the first emission. Any caseId outside 0
 * to 6 falls to the dashboard branch.
 */
class StateDispatcher<T : Any>(
    val caseId: Int,
    val owner: Any,
) : FlowCollector<T> {
    public override suspend fun emit(it: T) {
        when (caseId) {
            0 -> if (it is StatusActive) {
                (owner as BackupStatusViewModel).backupEvents.k(StatusActiveEvent)
            }
            1 -> if (it is NotifyBackupStateEvent) {
                val state = it.backupState.state
                // Only states 4 and 5 produce a notification
                if (state == 5 || state == 4) {
                    val notifier = (owner as BackupWorker).notifier()
                    val backupState = it.backupState
                    val channelId = notifier.createChannel(
                        notifier.strings().getString(2132082774),
                        notifier.strings().getString(2132083095),
                        2,
                    )
                    val context = notifier.context
                    val builder = NotificationCompat.Builder(context, channelId)
                    builder.setSmallIcon(2131231445)
                    builder.d(true)
                    builder.j(true)
                    builder.setContentIntent(LaunchIntents.contentIntent(context, false))
                    builder.setPriority(2)
                    builder.g(-1)
                    // State 4 gets one title. State 5 is the only other state that reaches here,
                    // and it gets the other title.
                    builder.setContentTitle(
                        if (backupState.state == 4) notifier.strings().getString(2132083131)
                        else notifier.strings().getString(2132083133)
                    )
                    // Only state 4 formats the count into the text; state 5 repeats its title
                    // string as the text.
                    builder.setContentText(
                        if (backupState.state == 4) notifier.strings().formatString(2132083125, backupState.count)
                        else notifier.strings().getString(2132083133)
                    )
                    val notification = builder.build()
                    // The notification id is fixed, so each new backup notification replaces the
                    // previous one instead of stacking.
                    notifier.notificationManager.notify(2131427486, notification)
                }
            }
            // This is an unchecked cast, so any other value type throws.
            2 -> refreshData(it as ShowUploadCompleteMessage)
            3 -> {
                val fragment = owner as SlideshowFragment
                when (it) {
                    SetupRefresh -> {
                        fragment.refreshStyler.setUp(fragment.binding.swipeRefreshContainer)
                        fragment.binding.swipeRefreshContainer.setOnRefreshListener(RefreshHandler(9, fragment))
                    }
                    SetupNavigation -> {
                        fragment.binding.toolbar.setNavigationOnClickListener(ClickHandler(7, fragment))
                    }
                    ShowEmptyState -> {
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
                        val adapter = SlideshowAdapter(fragment.viewModel)
                        fragment.adapter = adapter
                        fragment.binding.recyclerView.adapter = adapter
                        fragment.binding.recyclerView.itemAnimator = DefaultItemAnimator()
                    }
                    is AddPhotos -> fragment.adapter?.p(it.items)
                    is AddScreenTitle -> fragment.binding.toolbar.title = it.title
                    is AddScreenSubtitle -> fragment.binding.toolbar.subtitle = it.subtitle
                    is OpenPreview -> {
                        val intent = Intent(fragment.activity, FullScreenPreviewContainer::class.java)
                        intent.putExtras(
                            bundleOf(
                                "com.calrizo.CalrizoIntent.EXTRA_FILE" to it.file,
                                "com.calrizo.CalrizoIntent.EXTRA_META" to it.metadata,
                                "key_current_item_position" to it.position,
                            )
                        )
                        fragment.requireContext().startActivity(intent)
                    }
                }
            }
            // Loading emissions are ignored, so the dialog stays as it is until a result arrives.
            4 -> if (it !is Loading) {
                val dialog = owner as AddToPlaylistDialog
                if (it is Success) {
                    // Keep only tracks that are not in the playlist yet
                    val added = (it.data as List<MusicMetadata>?)?.filter { metadata ->
                        !KoinJavaComponent.get<MusicPlaylistState>(MusicPlaylistState::class.java).playlistTracks.map { file -> file.id }.contains(metadata.fileId)
                    }
                    // With nothing new to add, the fallback string is shown. An audio dialog file
                    // gets a name-based message; otherwise the message is count-based.
                    val message = if (!added.isNullOrEmpty()) {
                        if (dialog.currentFile?.isAudioFile == true) {
                            dialog.getStringProvider().getFormattedStringResource(2132082738, dialog.currentFile?.name ?: "")
                        } else {
                            val size = added.size
                            // The plural form is chosen by size and then filled with size. For
                            // example, 3 new tracks select the plural for 3 and format in 3.
                            val quantityString = dialog.getStringProvider().context.resources.getQuantityString(2131951617, size)
                            String.format(quantityString, size)
                        }
                    } else {
                        dialog.getStringProvider().getString(2132082739)
                    }
                    // A null or empty result adds nothing, so the playlist is left unchanged.
                    if (!added.isNullOrEmpty()) {
                        KoinJavaComponent.get<MusicPlaylistState>(MusicPlaylistState::class.java).playlistTracks.addAll(added.map { metadata -> MusicFileEntity().fromMusicInformation(metadata) })
                    }
                    // The snackbar needs an activity. The dialog closes with -1 whether or not one
                    // is shown.
                    val activity = dialog.activity
                    if (activity != null) {
                        SnackbarUtils.showSnackbar(activity, message, -1)
                    }
                    dialog.sendResultCode(-1)
                } else if (it is ParcelableError) {
                    // Presentable errors go to the presenter and do not close the dialog here;
                    // other failures close it with -2.
                    AlertDialogHelper.showAlertForFragment(dialog, it)
                } else {
                    dialog.sendResultCode(-2)
                }
            }
            5 -> {
                var enabled = false
                if (it is Success) {
                    val data = it.data as List<*>?
                    enabled = !(data != null && data.isEmpty())
                }
                val menu = SetMenu(ExplorerMenu.SLIDESHOW, enabled, MenuType.ACTION_BAR)
                (owner as SlideshowMenuViewModel).uiEvents.send(OneShotValue(menu))
            }
            6 -> handleAction(it as ErrorHolder)
            else -> {
                val activity = owner as HomeDashboardActivity
                when (it) {
                    HideButton -> {
                        // The anchor is reapplied before every visibility change, as in the
                        // empty-state branches.
                        activity.anchorHelper.anchor(activity.binding.container, activity.binding.actionButton.id)
                        activity.binding.actionButton.visibility = 8
                    }
                    ShowButton -> {
                        activity.anchorHelper.anchor(activity.binding.container, activity.binding.actionButton.id)
                        activity.binding.actionButton.visibility = 0
                    }
                    Expand -> activity.binding.actionButton.show()
                    Collapse -> activity.binding.actionButton.hide()
                    SetUpButtonClick -> activity.binding.actionButton.setOnClickListener(DashboardClickListener(activity, 0))
                }
            }
        }
    }

    /**
     * The event is marked consumed only after showUploadComplete returns on the main thread. If
     * that call throws, the event stays unconsumed.
     */
    suspend fun refreshData(event: ShowUploadCompleteMessage) {
        val host = owner as UploadMessageHost
        withContext(Dispatchers.Main) {
            host.showUploadComplete(event)
        }
        event.isConsumed = true
    }

    /**
     * Only Success, ParcelableError and timeout RequestErrors produce output. Success is applied
     * on the main thread.
     */
    suspend fun handleAction(state: ErrorHolder) {
        val viewModel = owner as SlideshowScreenViewModel
        when (state) {
            is Success -> {
                withContext(Dispatchers.Main) {
                    viewModel.showItems(state)
                }
            }
            is ParcelableError -> viewModel.uiEvents.send(OneShotValue(ShowError(state)))
            is RequestError -> if (state.type == AuthErrorType.TIMEOUT) {
                viewModel.uiEvents.send(OneShotValue(ShowError(Timeout2())))
            }
            else -> {}
        }
        // Sent after every state, including ignored ones, so the empty state is always hidden.
        viewModel.viewEvents.emit(HideEmptyState)
    }
}
