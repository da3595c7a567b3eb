package com.calrizo.authentication.data.dto

/**
 * Every constructor field has a default, so a no-argument instance denies login and every feature,
 * with userAccountId 0.
 */
data class WhiteLabelFeatureDTO(
    val userAccountId: Int = 0,
    val loginPermitted: Boolean = false,
    val hasBriefcase: Boolean = false,
    val hasBackup: Boolean = false,
    val hasShared: Boolean = false,
    val hasMusic: Boolean = false,
    val hasMusicPlayer: Boolean = false,
    val hasStreaming: Boolean = false,
    val hasSendToApp: Boolean = false,
    val hasTeamFolders: Boolean = false,
    val hasResellerCobranding: Boolean = false,
    val hasResellerWhiteLabel: Boolean = false
) {
    // Declared outside the constructor, so not part of equals, hashCode or copy
    var uniqueId: Int = 0
}
