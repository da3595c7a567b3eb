/*
 * Carries the device's SDK level, brand name and OS version string.
 */
package com.calrizo.authentication.data.dto

data class DeviceDetailsDTO(
    val sdkVersion: Int,
    val brand: String,
    val osVersion: String
)
