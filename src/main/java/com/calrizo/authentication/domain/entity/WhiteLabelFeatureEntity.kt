/*
 * Holds eleven boolean feature switches, all false until filled from either the API feature DTO or
 * the legacy CacheMode object. Both converters overwrite fields in place and do nothing on null
 * input, so AccountEntity creates a fresh instance before filling it.
 */
package com.calrizo.authentication.domain.entity

import com.calrizo.authentication.data.dto.WhiteLabelFeatureDTO

import java.io.Serializable

import legacy.CacheMode

class WhiteLabelFeatureEntity: Serializable {
    var isStreamingEnabled: Boolean = false
    var isBackupEnabled: Boolean = false
    var isSendToAppEnabled: Boolean = false
    var isTeamsFolderEnabled: Boolean = false
    var isResellerCoBrandingEnabled: Boolean = false
    var isResellerWhiteLabelEnabled: Boolean = false
    var isSharingEnabled: Boolean = false
    var isMusicEnabled: Boolean = false
    var isMusicPlayerEnabled: Boolean = false
    var isBriefcaseEnabled: Boolean = false
    var isLoginPermitted: Boolean = false

    /**
     * CacheMode carries only eight of the flags. Streaming, music player and send-to-app keep
     * their current values, which are false on a new instance.
     */
    fun fromLegacyAccount(legacyObj: CacheMode?) {
        legacyObj?.let {
            isBackupEnabled = it.hasBackup
            isBriefcaseEnabled = it.hasBriefcase
            isMusicEnabled = it.hasMusic
            isResellerCoBrandingEnabled = it.hasResellerCoBranding
            isResellerWhiteLabelEnabled = it.hasResellerWhiteLabel
            isSharingEnabled = it.hasSharing
            isTeamsFolderEnabled = it.hasTeamsFolder
            isLoginPermitted = it.loginPermitted
        }
    }

    /**
     * Copies all eleven flags. The DTO's hasShared, hasTeamFolders and hasResellerCobranding map
     * to differently named fields here.
     */
    fun fromDTO(dto: WhiteLabelFeatureDTO?) {
        dto?.let {
            isBackupEnabled = it.hasBackup
            isBriefcaseEnabled = it.hasBriefcase
            isMusicEnabled = it.hasMusic
            isMusicPlayerEnabled = it.hasMusicPlayer
            isStreamingEnabled = it.hasStreaming
            isResellerCoBrandingEnabled = it.hasResellerCobranding
            isResellerWhiteLabelEnabled = it.hasResellerWhiteLabel
            isSharingEnabled = it.hasShared
            isTeamsFolderEnabled = it.hasTeamFolders
            isLoginPermitted = it.loginPermitted
            isSendToAppEnabled = it.hasSendToApp
        }
    }
}
