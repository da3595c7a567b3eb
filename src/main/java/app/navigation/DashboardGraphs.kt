package app.navigation

import com.calrizo.R

/**
 * What the dashboard's menu items open (MessageHandler): the nav graph of each menu destination
 * shown in a NavDestinationContainer, and the messages of the upload item. The graphs of the
 * notification preferences, account settings and contact data are not in the build (0), and no
 * tab list offers those items.
 */
class DashboardGraphs {
    val messageNotificationPreferences = 0
    val messageAccountSettings = 0
    val messageContactData = 0
    val messageBackupView = R.navigation.backup_graph
    val uploadChooseDirectory = R.string.access_denied_message
    val explorerEditRequestPermissions = R.string.access_denied_title
    val networkOffline = R.string.network_offline
    val networkNoConnection = R.string.offline_dialog_message
}
