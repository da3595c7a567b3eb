package viewmodels

import app.devices.state.ListReady
import app.devices.state.MenuItemEvent
import app.explorer.intent.OpenContainer
import app.filedetail.FileDetailViewModel
import app.files.ui.OneShotValue
import com.calrizo.briefcase.utils.ExplorerMenu
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

/*
 * The devices screen's jobs, launched in its view model's scope as the screen's hooks run.
 */

/** On each view creation: the list is set up, then the backup sets are fetched and shown. */
class LoadDevicesJob(private val viewModel: FileDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // The screen builds the list's presenter when it takes BranchReady (once started); the
        // list is set up with that presenter after it.
        while (viewModel.messages.value?.taken == false) delay(50)
        viewModel.devicesStateChannel.send(OneShotValue(ListReady))
        viewModel.loadBackupSets(true)
    }
}

/** Once the options menu is made: the search item is shown. */
class MenuCreatedJob(private val viewModel: FileDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.refreshing.value = OneShotValue(MenuItemEvent(ExplorerMenu.SEARCH))
    }
}

/** A chosen menu item: search opens the search container on the backup root. */
class MenuSelectionJob(private val viewModel: FileDetailViewModel, private val item: ExplorerMenu) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (item == ExplorerMenu.SEARCH) {
            viewModel.navigationChannel.send(OneShotValue(OpenContainer(2131886086, viewModel.file)))
        }
    }
}

/** The no-network view's retry: the sets are fetched again while online. */
class RetryJob(private val viewModel: FileDetailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        if (viewModel.isOnline()) {
            viewModel.loadFailed.value = OneShotValue(false)
            viewModel.loadBackupSets(true)
        }
    }
}
