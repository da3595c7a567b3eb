/*
 * Pairs an account's basic details with its white-label feature settings.
 */
package com.calrizo.authentication.data.dto

data class AccountWithWhitelabelFeatures (
    val basicInfo: AccountResponseDTO,
    val whiteLabelFeatures: WhiteLabelFeatureDTO
)
