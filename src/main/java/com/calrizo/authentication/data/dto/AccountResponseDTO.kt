package com.calrizo.authentication.data.dto

import H4.b_2

/**
 * briefcaseRootId and brandStrings may be null. Every other field is required and has no default.
 */
data class AccountResponseDTO(
    @field:b_2("ID") val id: Int,
    @field:b_2("FirstName") val firstName: String,
    @field:b_2("LastName") val lastName: String,
    @field:b_2("AccountType") var type: Int,
    @field:b_2("Subdomain") val subDomain: String,
    @field:b_2("BrandId") val brandId: Int,
    @field:b_2("AccountStatus") val status: Int,
    @field:b_2("Username") val username: String,

    val briefcaseRootId: String?,
    val lastAuthenticatedTime: Long,
    val brandStrings: Map<String, String>?,

    val hasBillingDetails: Boolean
)
