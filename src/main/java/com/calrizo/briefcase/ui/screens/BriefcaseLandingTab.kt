/*
 * Landing tab for the briefcase whose analyticsScreen builds, on each access, the navigation to
 * the briefcase explorer for the current account's root folder.
 */
package com.calrizo.briefcase.ui.screens

import androidx.navigation.NavDirections
import com.calrizo.R
import app.brand2.BrandManager
import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.objects.File
import app.briefcase.explorer.ActionTabToExplorerHolder
import account2.AccountSession
import app.di5.BaseBindingFragment

class BriefcaseLandingTab : BaseBindingFragment() {

    override val analyticsScreen: NavDirections
        get()
        {
            // Both !! throw a NullPointerException when there is no current account or it can't be
            // converted, so this getter needs a signed-in session.
            val account = (screenNavigator.value as AccountSession).currentAccount!!.toLegacyAccount()!!
            val briefcase = File.newRootFile(
                account.accountId,
                account.briefcaseRootId,
                1,
                getString(R.string.item_briefcase_folder)
            )
            // Replaces the name passed to newRootFile, so the brand's briefcase name is what the
            // entity carries.
            briefcase.name = (analyticsTracker.value as BrandManager).brandInfo.briefcaseName()
            briefcase.isFromBackup = false

            // The File is copied into a FileEntity, which is what the explorer's navigation args
            // take as keyRootFile.
            val briefcaseFileEntity = FileEntity().apply { fromFile(briefcase) }
            return ActionTabToExplorerHolder.actionBriefcaseExplorerScreenTabToBriefcaseExplorerScreen(
                briefcaseFileEntity, false, ""
            )
        }
}
