/*
 * Maps one account record from JSON via Gson, binding each property to a capitalized key with
 * SerializedName.
 */
package com.calrizo.login.data.dto

import com.google.gson.annotations.SerializedName

data class AccountResponseDTO(
    @SerializedName("ID") val id: Int,
    @SerializedName("FirstName") val firstName: String,
    @SerializedName("LastName") val lastName: String,
    @SerializedName("AccountType") var type: Int,
    @SerializedName("Subdomain") val subDomain: String,
    @SerializedName("BrandId") val brandId: Int,
    @SerializedName("AccountStatus") val status: Int,
    @SerializedName("Username") val username: String
)
