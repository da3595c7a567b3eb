/*
 * Builds the analytics destination for the team folders tab each time it is read. That destination
 * is a root File for the current account, renamed with the brand's team folders name, copied into
 * a FileEntity and wrapped in TeamFolderInfo.
 */
package com.calrizo.teamfolder.ui.screens

import com.calrizo.briefcase.domain.entity.FileEntity
import com.calrizo.objects.File
import directions.TeamFolderInfo
import androidx.navigation.NavDirections
import app.di5.BaseBindingFragment

class TeamFoldersLandingTab : BaseBindingFragment() {

    override val analyticsScreen: NavDirections get() {
        val currentAccount = screenNavigator.value.currentAccount
        // The !! throws NullPointerException when there is no current account.
        val fakeFile = File.newRootFile(currentAccount?.toLegacyAccount()!!.accountId, "33333333333333333333333333333333", 3, "Team Folders")
        fakeFile.setName(analyticsTracker.value.brandInfo.teamFoldersProductName)
        fakeFile.setFromBackup(false)
        val fileEntity = FileEntity()
        fileEntity.fromFile(fakeFile)
        return TeamFolderInfo(fileEntity, false, "")
    }
}
