/*
 * Adds explorer behaviour to FileExplorerViewModel: branded empty states for briefcase and
 * team-folder roots, screen-reset events before new file lists, and a reload of the current root
 * after loading, deleting or permission checks. Loading state goes out through loading, resets
 * through resetEvents, and short-lived UI commands through a buffered channel read as a flow.
 * Background work is launched in viewModelScope, so onRefresh can cancel all of it before the
 * parent refresh starts.
 */
package app.explorer4

import com.calrizo.R

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.branding.BrandedResourcesBase
import app.branding.FileIconResources
import app.briefcase.delete.FileExplorerUsecase
import app.briefcase.explorer.ActionBriefcaseExplorerScreenSelf
import app.explorer.event.DismissBottomSheet
import app.explorer.event.RequestFabVisibility
import app.explorer.event.ScreenReset
import app.explorer.intent.LoadEmptyState
import app.explorer.utils.BrandAwareContext
import app.explorer3.FileExplorerViewModel
import app.files.ui.OneShotValue
import app.navigation.navigate
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.cancelChildren

class ExplorerViewModel(
    explorerUsecase: FileExplorerUsecase,
    override val resourceProvider: BrandAwareContext,
    savedStateHandle: SavedStateHandle,
    application: Application,
) : FileExplorerViewModel(explorerUsecase, savedStateHandle, resourceProvider, application) {

    override val defaultResourceProvider: BrandedResourcesBase
        get() = resourceProvider

    override val fileIconResources: FileIconResources
        get() = resourceProvider

    /**
     * Carries ScreenReset, which showFiles and onRefresh post before the parent runs.
     */
    val resetEvents = MutableLiveData<OneShotValue<Any>>()
    /**
     * Starts as true; this is the LiveData that getEvents hands to the parent.
     */
    val loading = MutableLiveData(true)
    /**
     * Buffered, so send suspends only once the buffer is full. receiveAsFlow gives each event to
     * one collector only, not to every collector.
     */
    val eventChannel = Channel<Any>(Channel.BUFFERED)
    val eventFlow = eventChannel.receiveAsFlow()

    /**
     * Only roots with an empty parentId and a type of BRIEFCASE or TEAM_FOLDERS get the branded
     * empty state. Other roots defer to the parent, and a null rootFile sends nothing at all, not
     * even the parent's event.
     */
    public override suspend fun emitEvent() {
        rootFile?.let { rootFile ->
            when {
                RootType.BRIEFCASE == rootFile.rootType && rootFile.parentId == "" -> {
                    sharedEvents.send(
                        OneShotValue(LoadEmptyState(
                        R.drawable.ic_empty_state_explorer_root,
                        resourceProvider.getDimension(R.dimen.margin_huge).toInt(),
                        resourceProvider.getDimension(R.dimen.margin_large).toInt(),
                        resourceProvider.getFormattedStringResource(R.string.text_empty_state_title_explorer_root_v2,
                            resourceProvider.defaultDomain),
                        resourceProvider.getStringResource(R.string.text_empty_state_subtitle_explorer_root))))
                }
                RootType.TEAM_FOLDERS == rootFile.rootType && rootFile.parentId == "" -> {
                    sharedEvents.send(
                        OneShotValue(LoadEmptyState(
                        R.drawable.ic_empty_state_team_folders_root,
                        resourceProvider.getDimension(R.dimen.margin_xxhuge).toInt(),
                        resourceProvider.getDimension(R.dimen.margin_xhuge).toInt(),
                        resourceProvider.getFormattedStringResource(R.string.text_empty_state_title_team_folders_root,
                            resourceProvider.brandManager.brandInfo.teamFoldersProductName),
                        resourceProvider.getFormattedStringResource(R.string.text_empty_state_subtitle_team_folders_root,
                            resourceProvider.brandManager.brandInfo.teamFoldersProductName))))
                }
                else -> {
                    super.emitEvent()
                }
            }
        }
    }

    /**
     * Marks the root with the backup-or-shared flag before navigating, so the new explorer screen
     * receives it already set.
     */
    override fun bindRootFile(rootFile: FileEntity) {
        rootFile.fromMobileBackup = fromBackupOrShared
        navigate(
            ActionBriefcaseExplorerScreenSelf(
                rootFile,
                false,
                sharerSubdomain
            )
        )
    }

    /**
     * Does nothing when rootFile is null. Otherwise it builds an InitialRunLoader for the root in
     * a new coroutine on the Default dispatcher, which onRefresh may cancel.
     */
    fun reloadCurrentFile() {
        rootFile?.let {
            viewModelScope.launch(Dispatchers.Default) {
                InitialRunLoader(this@ExplorerViewModel, it)
            }
        }
    }

    override fun showFiles(files: List<FileEntity>) {
        resetEvents.value = OneShotValue(ScreenReset.INSTANCE)
        super.showFiles(files)
    }

    override fun showLoading() {
        super.showLoading()
        reloadCurrentFile()
    }

    /**
     * The toolbar update is launched only for briefcase and team-folder roots, on viewModelScope's
     * main dispatcher, before the parent hides loading.
     */
    override fun hideLoading() {
        if (rootFile != null &&
            (RootType.BRIEFCASE == rootFile!!.rootType || RootType.TEAM_FOLDERS == rootFile!!.rootType)
        ) {
            viewModelScope.launch {
                ToolbarStateUpdater(this@ExplorerViewModel)

            }
        }
        super.hideLoading()
    }

    override fun getEvents(): MutableLiveData<Boolean> {
        return loading
    }

    /**
     * cancelChildren stops every coroutine launched in viewModelScope so far, including pending
     * reloads. It runs before super.onRefresh so that work started by the refresh itself is not
     * cancelled.
     */
    override fun onRefresh() {
        resetEvents.value = OneShotValue(ScreenReset.INSTANCE)
        viewModelScope.coroutineContext.cancelChildren()
        super.onRefresh()
    }

    /**
     * A missing key_initial_run counts as false. When it is true and the device is offline, a
     * coroutine sets FAB visibility to onEditMode && isOnline, with isOnline read again inside it,
     * and dismisses the bottom sheet only when the root can be modified. Files are refreshed and
     * the root reloaded in every case.
     */
    override suspend fun checkPermission(forceRefresh: Boolean) {
        val initialRun = savedState.get<Boolean>("key_initial_run") ?: false

        if (initialRun && !isOnline) {
            viewModelScope.launch(Dispatchers.Default) {
                val onEditMode = rootFile?.canModify() ?: false
                eventChannel.send(OneShotValue(RequestFabVisibility(onEditMode && isOnline, true)))
                if (onEditMode) {
                    eventChannel.send(OneShotValue(DismissBottomSheet.INSTANCE))
                }
            }
        }
        refreshFiles(forceRefresh)
        reloadCurrentFile()
    }

    override fun showEmptyState() {
        viewModelScope.launch(Dispatchers.Default) {
            EmptyStateUpdater(this@ExplorerViewModel)

        }
        super.showEmptyState()
    }

    override fun updateFiles(deletedFiles: List<FileEntity>) {
        super.updateFiles(deletedFiles)
        reloadCurrentFile()
    }
}
