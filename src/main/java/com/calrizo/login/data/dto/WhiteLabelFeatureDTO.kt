/*
 * Lists per-account feature flags. Every field has a default, zero for the account id and false
 * for each flag, so a no-argument instance has every feature off, login included.
 */
package com.calrizo.login.data.dto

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
    val hasResellerCobranding: Boolean= false,
    val hasResellerWhiteLabel: Boolean = false,
)
