/*
 * Carries one branding string entry as a key, value and type.
 */
package com.calrizo.authentication.data.dto

data class ResellerBrandStringDTO(
    val key: String,
    val value: String,
    val type: String
)
