/*
 * Chooses this tab's navigation target from the current account. No account, or a business
 * account, leads to the grant-permission action. Any other account leads to music home, carrying a
 * root file built for that account.
 */
package com.calrizo.music.ui.screens

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.calrizo.R
import com.calrizo.authentication.domain.entity.AccountEntity
import com.calrizo.briefcase.domain.entity.FileEntity
import app.music.navigation.MusicRootFileFactory
import app.music.navigation.ActionMusicTabToMusicHome
import org.koin.java.KoinJavaComponent
import app.di5.BaseBindingFragment

class MusicLandingTab : BaseBindingFragment() {

    override val analyticsScreen: NavDirections
        get() = when (val account = screenNavigator.value.currentAccount) {
            null -> ActionOnlyNavDirections(R.id.action_music_tab_to_music_grant_permission)
            else -> when (account.isBusinessAccount()) {
                true -> ActionOnlyNavDirections(R.id.action_music_tab_to_music_grant_permission)
                else -> ActionMusicTabToMusicHome(createRootFile(account))
            }
        }

    companion object {


        /**
         * The factory derives the starting folder from the account.
         */
        fun createRootFile(account: AccountEntity): FileEntity = MusicRootFileFactory.create(account)

    }

}
