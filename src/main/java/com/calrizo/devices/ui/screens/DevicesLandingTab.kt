/*
 * Builds the navigation action that opens the devices explorer tab. Its root is a backup folder of
 * the current account, named after the brand's backup product, and it is built again on each read
 * of analyticsScreen.
 */
package com.calrizo.devices.ui.screens

import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.objects.File
import app.devices.nav.DevicesExplorerTabNavAction
import androidx.navigation.NavDirections
import app.di5.BaseBindingFragment

class DevicesLandingTab : BaseBindingFragment() {

    override val analyticsScreen: NavDirections get() {
        // Needs a current account: when there is none, or its legacy account is null, the !!
        // throws.
        val nextState = screenNavigator.value.currentAccount
        val rootFile = File.newRootFile(
            nextState?.toLegacyAccount()!!.accountId,
            "11111111111111111111111111111111",
            2,
            "Backup"
        )
        rootFile.setBackup(true)
        rootFile.setName(analyticsTracker.value.brand.backupProductName)
        rootFile.setBackup(true)
        val entity = FileEntity().apply {
            fromFile(rootFile)
        }
        return DevicesExplorerTabNavAction(entity)
    }
}
