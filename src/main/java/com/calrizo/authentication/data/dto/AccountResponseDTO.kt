/*
 * Holds account details for Gson. Annotated fields map to capitalized JSON keys, and the last four
 * use their Kotlin names as keys.
 */
package com.calrizo.authentication.data.dto

import com.google.gson.annotations.SerializedName

data class AccountResponseDTO(
    @field:SerializedName("ID") val id: Int,
    @field:SerializedName("FirstName") val firstName: String,
    @field:SerializedName("LastName") val lastName: String,
    @field:SerializedName("AccountType") var type: Int,
    @field:SerializedName("Subdomain") val subDomain: String,
    @field:SerializedName("BrandId") val brandId: Int,
    @field:SerializedName("AccountStatus") val status: Int,
    @field:SerializedName("Username") val username: String,

    val briefcaseRootId: String?,
    val lastAuthenticatedTime: Long,
    val brandStrings: Map<String, String>?,

    val hasBillingDetails: Boolean
)
