/*
 * Coroutine block that turns an id into a Tab2 value and acts on that value's ordinal. Ordinals 0,
 * 3, 4 and 5 show a fixed message, 6 starts upload navigation, and 7 and 8 go to
 * handleMenuItemSelection. Any other ordinal does nothing. The upload branch needs the view model
 * to be online with no delete service running; otherwise a pair of texts is sent as a ShowMessage
 * on the message channel.
 */
package app.navigation

import app.actions.handleMenuItemSelection
import app.analytics4.ScreenEvent
import app.explorer.UploadNavigationAction
import app.explorer.intent.ShowMessage
import app.explorer3.UploadJob
import app.files.ui.OneShotValue
import tabs.Tab2
import androidx.lifecycle.viewModelScope
import com.calrizo.core.utils.RootType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.briefcase.AppUtils

class MessageHandler
(private val errorCode: Int, private val viewModel: ExplorerViewModel) : suspend (CoroutineScope) -> Unit {

  override suspend fun invoke(scope: CoroutineScope) {
    val tab = Tab2.fromId(errorCode)
    val resourceProvider = viewModel.resourceProvider

    // Dispatch on the position of the tab within its enum.
    when (tab.ordinal) {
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

        if (viewModel.isOnline()) {

          // While the delete service is running, the upload is refused with the permissions text
          // and the choose-directory text.
          if (AppUtils.isDeleteServiceRunning(viewModel.applicationContext)) {

              viewModel.messageChannel.send(
                      OneShotValue(
                              ShowMessage(
                                      resourceProvider.explorerEditRequestPermissions,
                                      resourceProvider.uploadChooseDirectory,
                              ),
                      ),
              )
          } else {

            // The selection event is tracked with the dashboard root name before the navigation is
            // launched.
            viewModel.featureFlags.value.trackEvent(ScreenEvent("UploadFileSelected", RootType.DASHBOARD.getDisplayName()))
            val bundle = uploadscreen.UploadManagerArgs(6, errorCode, null, null).toBundle()
            // The navigation runs in viewModelScope rather than the caller's scope, so it can
            // outlive this block. Its arguments carry 6 and the original errorCode.
            viewModel.viewModelScope.launch(block = UploadNavigationAction(viewModel, bundle))
          }
        } else {

            viewModel.messageChannel.send(
                    OneShotValue(
                            ShowMessage(
                                    resourceProvider.networkOffline,
                                    resourceProvider.networkNoConnection,
                            ),
                    ),
            )
        }
      }
      7, 8 -> {

        // The raw errorCode is passed on here, not the ordinal.
        handleMenuItemSelection(viewModel, errorCode)
      }
    }
  }
}
