package app.explorer4

import account2.AccountSession
import android.app.Application
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.analytics4.ScreenEvent
import app.analytics4.ViewAnalyticsUseCase
import app.briefcase.delete.EventMarker
import app.briefcase.delete.FileExplorerUsecase
import app.devicetypes.ItemKind
import app.error.ParcelableError
import app.error.Success
import app.explorer.event.CheckPermission
import app.explorer.event.ExplorerAction
import app.explorer.event.FileEvent
import app.explorer.event.OpenFileEvent
import app.explorer.event.PermissionAction
import app.explorer.event.Prepare
import app.explorer.event.Rename
import app.explorer.event.SetMenu
import app.explorer.event.SharePublicLink
import app.explorer.event.Stream
import app.explorer.intent.ShowError
import app.explorer.utils.BrandAwareContext
import app.explorer3.ResourceViewModel
import app.files.sort.VersionTimestampItem
import app.files.sort.FileTimestampItem
import app.files.sort.TitleSortItem
import app.files.ui.OneShotValue
import app.permission.FileAction
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.briefcase.utils.ExplorerMenu
import event.FileVersionEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * The file details screen's view model (FileDetailsFragment, one per page of the details pager):
 * the file shown and the root it was opened from, its details and versions from the server, its
 * menu, and the events the fragment's StateObserver and collectors act on.
 */
class FileExplorerViewModel(
    val savedState: SavedStateHandle,
    private val explorerUsecase: EventMarker,
    private val viewAnalytics: ViewAnalyticsUseCase,
    override val resourceProvider: BrandAwareContext,
    val accountSession: AccountSession,
    application: Application,
) : ResourceViewModel(application, resourceProvider) {

    /** The folder the details were opened from, and the file shown. */
    var rootFile: FileEntity? = null
    var currentFile: FileEntity? = null

    private val loadingStates = Channel<Boolean>(Channel.CONFLATED)
    /** Whether the file's details are loading. */
    val loadingTasks: Flow<Boolean> = loadingStates.receiveAsFlow()

    private val indicatorEvents = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    /** Alerts for the user (the server's errors). */
    val showIndicator: Flow<OneShotValue<Any>> = indicatorEvents.receiveAsFlow()

    private val screenEvents = Channel<OneShotValue<Any>>(Channel.BUFFERED)
    /** What the screen shows of the file: its header (the file itself) and the menu entries (SetMenu). */
    val navigationChannel: Flow<OneShotValue<Any>> = screenEvents.receiveAsFlow()

    val eventChannel = MutableLiveData<OneShotValue<FileEvent>>()
    val permissionChannel = MutableLiveData<OneShotValue<PermissionAction>>()
    val fileActionsChannel = MutableLiveData<OneShotValue<ExplorerAction>>()
    val fileVersionEventChannel = MutableLiveData<OneShotValue<FileVersionEvent>>()

    /** The file's versions, newest first, for the details list. */
    val versions = MutableLiveData<List<VersionTimestampItem>>()

    private val usecase: FileExplorerUsecase
        get() = explorerUsecase as FileExplorerUsecase

    /**
     * Takes the root and the file from the page's [arguments] (else the file saved under
     * "key_target_file"), shows it, and loads its details and versions. [forceRefresh] (after a
     * revert) fetches the versions from the server again.
     */
    suspend fun loadArguments(forceRefresh: Boolean, arguments: Bundle?) {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<FileEntity>(EXTRA_FILE)?.let { rootFile = it }
        @Suppress("DEPRECATION")
        val file = savedState.get<FileEntity>(KEY_TARGET_FILE)
            ?: arguments?.getParcelable<FileEntity>(EXTRA_META)
            ?: currentFile
            ?: return
        currentFile = file
        savedState[KEY_TARGET_FILE] = file
        screenEvents.send(OneShotValue(file))
        updateMenu()

        val account = accountSession.loadCachedAccount() ?: return
        val token = accountSession.refreshSessionToken() ?: return
        loadingStates.send(true)
        try {
            val details = usecase.fetchFileDetails(token, account, file)
            if (details is Success) screenEvents.send(OneShotValue(file))
            when (val result = usecase.getFileVersions(token, account, file, forceRefresh || versions.value == null)) {
                is Success -> {
                    @Suppress("UNCHECKED_CAST")
                    versions.postValue((result.data as List<VersionTimestampItem>?).orEmpty())
                    // The details list: the file's name, its dates and size, then its versions.
                    screenEvents.send(OneShotValue(listOf(TitleSortItem(file.displayName()), FileTimestampItem(file)) +
                        (result.data as List<VersionTimestampItem>?).orEmpty()))
                }
                is ParcelableError -> indicatorEvents.send(OneShotValue(ShowError(result)))
                else -> Unit
            }
        } finally {
            loadingStates.send(false)
        }
    }

    /**
     * The menu entries that depend on the file: rename and delete only for a file the user may
     * change, add to playlist for audio, stream for what can be streamed, and the public link where
     * the account may share and the file may be changed.
     */
    suspend fun updateMenu() {
        val file = currentFile ?: return
        if (!file.canEdit()) {
            screenEvents.send(OneShotValue(SetMenu(ExplorerMenu.RENAME, false)))
            screenEvents.send(OneShotValue(SetMenu(ExplorerMenu.DELETE, false)))
        }
        screenEvents.send(OneShotValue(SetMenu(ExplorerMenu.ADD_TO_PLAYLIST, file.isAudioFile)))
        screenEvents.send(OneShotValue(SetMenu(ExplorerMenu.STREAM, file.canStream())))
        val sharing = accountSession.loadCachedAccount()?.whiteLabelFeatures?.isSharingEnabled == true
        screenEvents.send(OneShotValue(SetMenu(ExplorerMenu.SHARE_PUBLIC_LINK, sharing && file.canEdit())))
    }

    /** A menu entry chosen for the file shown; nothing while offline (the user is told). */
    suspend fun onMenuSelected(menu: ExplorerMenu) {
        if (waitForConnection()) return
        val file = currentFile ?: return
        when (menu) {
            ExplorerMenu.OPEN -> permissionChannel.postValue(OneShotValue(CheckPermission(file, FileAction.VIEW_FILE)))
            ExplorerMenu.SHARE, ExplorerMenu.SHARE_WITH_APP ->
                permissionChannel.postValue(OneShotValue(CheckPermission(file, FileAction.SHARE_FILE)))
            ExplorerMenu.DOWNLOAD -> permissionChannel.postValue(OneShotValue(CheckPermission(file, FileAction.FILE_DOWNLOAD)))
            ExplorerMenu.SHARE_PUBLIC_LINK -> eventChannel.postValue(OneShotValue(SharePublicLink(file)))
            ExplorerMenu.STREAM -> eventChannel.postValue(OneShotValue(Stream(file, ItemKind.fromCode(file.rootType.ordinal))))
            ExplorerMenu.RENAME -> eventChannel.postValue(OneShotValue(Rename(file)))
            ExplorerMenu.ADD_TO_PLAYLIST -> eventChannel.postValue(OneShotValue(OpenFileEvent(file)))
            ExplorerMenu.DELETE -> fileActionsChannel.postValue(OneShotValue(Prepare(file)))
            else -> Unit
        }
    }

    /** Records that [file] was opened in the full-screen preview. */
    suspend fun onPreviewOpened(file: FileEntity) {
        viewAnalytics.trackEvent(ScreenEvent("PreviewFullScreen", file.rootType.getDisplayName()))
    }

    companion object {
        const val EXTRA_FILE = "com.calrizo.CalrizoIntent.EXTRA_FILE"
        const val EXTRA_META = "com.calrizo.CalrizoIntent.EXTRA_META"
        const val KEY_TARGET_FILE = "key_target_file"
    }
}

/** Saves [value] under [key] (the details screen's form of SavedStateHandle.set). */
fun SavedStateHandle.store(value: Any?, key: String) {
    set(key, value)
}
