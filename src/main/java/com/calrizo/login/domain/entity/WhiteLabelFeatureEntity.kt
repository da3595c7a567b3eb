/*
 * White-label feature flags for an account, all off by default. toLegacyAccount passes on eight of
 * them, leaving out streaming, music player and send-to-app.
 */
package com.calrizo.login.domain.entity

import java.io.Serializable

class WhiteLabelFeatureEntity : Serializable {
    var isTeamsFolderEnabled = false
    var isBriefcaseEnabled = false
    var isLoginPermitted = false
    var isBackupEnabled = false
    var isStreamingEnabled = false
    var isMusicPlayerEnabled = false
    var isMusicEnabled = false
    var isSharingEnabled = false
    var isResellerCoBrandingEnabled = false
    var isResellerWhiteLabelEnabled = false
    var isSendToAppEnabled = false
}
