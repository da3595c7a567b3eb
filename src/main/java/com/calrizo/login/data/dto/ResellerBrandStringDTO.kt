/*
 * Holds one immutable triple of key, value and type strings.
 */
package com.calrizo.login.data.dto

data class ResellerBrandStringDTO(val key: String, val value: String, val type: String)
