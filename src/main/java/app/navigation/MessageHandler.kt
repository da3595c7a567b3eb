package app.navigation

import app.actions.handleMenuItemSelection
import app.analytics4.ScreenEvent
import app.explorer.UploadNavigationAction
import app.explorer.intent.ShowMessage
import app.explorer3.UploadJob
import app.files.ui.OneShotValue
import tabs.Tab
import androidx.lifecycle.viewModelScope
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import w9.J

class MessageHandler
(private val errorCode: Int, private val viewModel: ExplorerViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val tab = Tab.fromId(errorCode)
    val resourceProvider = viewModel.resourceProvider

    // Dispatch on the position of the tab within its enum.
    when (tab.ordinal) {
      // Reordering Tab entries silently reroutes these branches. Ordinals 1, 2 and above 8 do
      // nothing.
      0 -> {

        viewModel.showMessage(resourceProvider.messageNotificationPreferences)
      }
      3 -> {

        viewModel.showMessage(resourceProvider.messageAccountSettings)
      }
      4 -> {

        viewModel.showMessage(resourceProvider.messageContactData)
      }
      5 -> {

        viewModel.showMessage(resourceProvider.messageBackupView)
      }
      6 -> {

        // Offline is checked first, so J.D is never consulted without a connection.
        if (viewModel.isOnline()) {

          // When J.D is true only a message is shown. Upload navigation starts only when it is
          // false.
          if (J.D(viewModel.applicationContext)) {

              viewModel.messageChannel.send(
                      OneShotValue(
                              ShowMessage(
                                      messageResId = resourceProvider.uploadChooseDirectory,
                                      titleResId = resourceProvider.explorerEditRequestPermissions,
                              ),
                      ),
              )
          } else {

            viewModel.analyticsTracker.logEvent(ScreenEvent("UploadFileSelected", RootType.DASHBOARD.displayName))
            val bundle = UploadJob(6, errorCode, null).toBundle()
            // Launched in viewModelScope rather than the given scope, so it lives as long as the
            // view model.
            viewModel.viewModelScope.launch(block = UploadNavigationAction(viewModel, bundle))
          }
        } else {

            viewModel.messageChannel.send(
                    OneShotValue(
                            ShowMessage(
                                    titleResId = resourceProvider.networkOffline,
                                    messageResId = resourceProvider.networkNoConnection,
                            ),
                    ),
            )
        }
      }
      // Both ordinals delegate with the raw errorCode, not the resolved tab.
      7, 8 -> {

        handleMenuItemSelection(viewModel, errorCode)
      }
    }
  }
}
